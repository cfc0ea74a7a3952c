// MPAndroidChart stand-in: LimitLine under the obfuscated name the app's code builds and stores.
package m6;

import com.github.mikephil.charting.components.LimitLine;

public class g_2 extends LimitLine {
    public g_2(float limit, String label) {
        super(limit, label);
    }
}
