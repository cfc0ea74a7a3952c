// Stand-in for MPAndroidChart's Utils (the library is not served): dp conversion and text height.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class Utils {

    /** Converts density-independent pixels to pixels of the device screen. */
    public static float convertDpToPixel(float dp) {
        // Needs no Utils.init here, unlike the library, which returns dp unchanged before
        // initialization.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Height of the given text drawn with the given paint, in pixels. */
    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /** Width of the given text drawn with the given paint, in pixels. */
    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText);
    }
}
