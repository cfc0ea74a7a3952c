// Stand-in for MPAndroidChart's ComponentBase (the library is not served): what every chart
// component shares. The fields carry the short names the app's code uses (a = enabled, b = x offset,
// c = y offset, d = typeface, e = text size, f = text colour); the readable accessors use the same fields.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    public boolean a = true;
    public float b = Utils.convertDpToPixel(5f);
    public float c = Utils.convertDpToPixel(5f);
    public Typeface d = null;
    public float e = Utils.convertDpToPixel(10f);
    public int f = Color.BLACK;

    public float getXOffset() { return b; }
    /** Offset in dp, stored in pixels. */
    public void setXOffset(float xOffset) { b = Utils.convertDpToPixel(xOffset); }
    public float getYOffset() { return c; }
    /** Offset in dp, stored in pixels. */
    public void setYOffset(float yOffset) { c = Utils.convertDpToPixel(yOffset); }
    public Typeface getTypeface() { return d; }
    public void setTypeface(Typeface tf) { d = tf; }

    /** Text size in dp (kept between 6 and 24), stored in pixels. */
    public void setTextSize(float size) {
        if (size > 24f) size = 24f;
        if (size < 6f) size = 6f;
        e = Utils.convertDpToPixel(size);
    }

    /** Same as setTextSize. */
    public void a(float size) { setTextSize(size); }

    public float getTextSize() { return e; }
    public void setTextColor(int color) { f = color; }
    public int getTextColor() { return f; }
    public void setEnabled(boolean enabled) { a = enabled; }
    public boolean isEnabled() { return a; }
}
