// MPAndroidChart stand-in: ViewPortHandler under the obfuscated name the app's code casts to; every
// chart's handler is one of these.
package v6;

import com.github.mikephil.charting.utils.ViewPortHandler;

public class h_2 extends ViewPortHandler {
}
