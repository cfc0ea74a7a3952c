// Stand-in for MPAndroidChart's LimitLine (the library is not served): a horizontal line at a value
// with a label, drawn by the axis renderer. Fields under the short names the app's code uses:
// g = limit, h = line width (px), i = line colour, j = text style, k = label, l = label position
// (1 left top, 2 left bottom, 3 right top, 4 right bottom); b(float) sets the line width.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition { LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM }

    public float g;
    public float h = Utils.convertDpToPixel(2f);
    public int i = Color.rgb(237, 91, 91);
    public Paint.Style j = Paint.Style.FILL_AND_STROKE;
    public String k;
    public int l = 3;

    public LimitLine(float limit) {
        this(limit, "");
    }

    public LimitLine(float limit, String label) {
        g = limit;
        k = label;
    }

    public float getLimit() { return g; }

    /** Line width in dp (kept between 0.2 and 12), stored in pixels. */
    public void setLineWidth(float width) {
        if (width < 0.2f) width = 0.2f;
        if (width > 12.0f) width = 12.0f;
        h = Utils.convertDpToPixel(width);
    }

    /** Same as setLineWidth. */
    public void b(float width) { setLineWidth(width); }

    public float getLineWidth() { return h; }
    public void setLineColor(int color) { i = color; }
    public int getLineColor() { return i; }
    public void setTextStyle(Paint.Style style) { j = style; }
    public Paint.Style getTextStyle() { return j; }
    public void setLabelPosition(LimitLabelPosition pos) { l = pos.ordinal() + 1; }
    public LimitLabelPosition getLabelPosition() { return LimitLabelPosition.values()[l - 1]; }
    public void setLabel(String label) { k = label; }
    public String getLabel() { return k; }
}
