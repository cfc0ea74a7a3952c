// MPAndroidChart stand-in: Utils under the obfuscated name the app's code calls; c = convertDpToPixel,
// a = calcTextHeight.
package v6;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public final class g_2 {
    private g_2() {
    }

    public static float c(float dp) {
        return Utils.convertDpToPixel(dp);
    }

    public static int a(Paint paint, String demoText) {
        return Utils.calcTextHeight(paint, demoText);
    }
}
