// Stand-in for MPAndroidChart's CandleDataSet (the library is not served): candles with their
// colours, paint styles, shadow width and the space between bodies. Fields under the short names the
// app's code sets: x = shadow width (px), y = show candle bar, z = bar space, A = shadow colour same
// as candle, B / C = increasing / decreasing paint style, D / E / F = neutral / increasing /
// decreasing colour, G = shadow colour.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    public float x = Utils.convertDpToPixel(3f);
    public boolean y = true;
    public float z = 0.1f;
    public boolean A = false;
    public Paint.Style B = Paint.Style.STROKE;
    public Paint.Style C = Paint.Style.FILL;
    public int D = 0x112233;
    public int E = 0x112233;
    public int F = 0x112233;
    public int G = 0x112233;

    public CandleDataSet(List<CandleEntry> yVals) {
        this(yVals, "");
    }

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected void calcMinMax(CandleEntry e) {
        if (e == null) return;
        if (e.getLow() < mYMin) mYMin = e.getLow();
        if (e.getHigh() > mYMax) mYMax = e.getHigh();
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
    }

    /** Space left free on each side of a body, in x units (kept between 0 and 0.45). */
    public void setBarSpace(float space) {
        if (space < 0f) space = 0f;
        if (space > 0.45f) space = 0.45f;
        z = space;
    }

    public float getBarSpace() { return z; }
    /** Shadow width in dp, stored in pixels. */
    public void setShadowWidth(float width) { x = Utils.convertDpToPixel(width); }
    public float getShadowWidth() { return x; }
    public void setShowCandleBar(boolean showCandleBar) { y = showCandleBar; }
    public boolean getShowCandleBar() { return y; }
    public void setNeutralColor(int color) { D = color; }
    public int getNeutralColor() { return D; }
    public void setIncreasingColor(int color) { E = color; }
    public int getIncreasingColor() { return E; }
    public void setDecreasingColor(int color) { F = color; }
    public int getDecreasingColor() { return F; }
    public void setIncreasingPaintStyle(Paint.Style style) { B = style; }
    public Paint.Style getIncreasingPaintStyle() { return B; }
    public void setDecreasingPaintStyle(Paint.Style style) { C = style; }
    public Paint.Style getDecreasingPaintStyle() { return C; }
    public void setShadowColor(int color) { G = color; }
    public int getShadowColor() { return G; }
    public void setShadowColorSameAsCandle(boolean same) { A = same; }
    public boolean getShadowColorSameAsCandle() { return A; }
}
