package m1;

import androidx.media3.common.util.Util;

/** media3's Util.constrainValue under the name the ad player listener calls it by. */
public final class b0_2 {
    private b0_2() {
    }

    public static int i(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }
}
