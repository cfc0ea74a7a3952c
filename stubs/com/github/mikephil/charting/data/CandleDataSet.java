// Stand-in for MPAndroidChart's CandleDataSet (the library is not served): candles with their
// colours, paint styles, shadow width and the space between bodies.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    /**
     * The default is 3 dp converted to pixels here; the library starts from a plain 3 pixels and
     * converts only widths passed to setShadowWidth.
     */
    private float mShadowWidth = Utils.convertDpToPixel(3f);
    private boolean mShowCandleBar = true;
    private float mBarSpace = 0.1f;
    private boolean mShadowColorSameAsCandle = false;
    protected Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    protected Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    protected int mNeutralColor = 0x112233;
    protected int mIncreasingColor = 0x112233;
    protected int mDecreasingColor = 0x112233;
    protected int mShadowColor = 0x112233;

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
        mBarSpace = space;
    }

    public float getBarSpace() { return mBarSpace; }
    /** Shadow width in dp, stored in pixels. */
    public void setShadowWidth(float width) { mShadowWidth = Utils.convertDpToPixel(width); }
    public float getShadowWidth() { return mShadowWidth; }
    public void setShowCandleBar(boolean showCandleBar) { mShowCandleBar = showCandleBar; }
    public boolean getShowCandleBar() { return mShowCandleBar; }
    public void setNeutralColor(int color) { mNeutralColor = color; }
    public int getNeutralColor() { return mNeutralColor; }
    public void setIncreasingColor(int color) { mIncreasingColor = color; }
    public int getIncreasingColor() { return mIncreasingColor; }
    public void setDecreasingColor(int color) { mDecreasingColor = color; }
    public int getDecreasingColor() { return mDecreasingColor; }
    public void setIncreasingPaintStyle(Paint.Style style) { mIncreasingPaintStyle = style; }
    public Paint.Style getIncreasingPaintStyle() { return mIncreasingPaintStyle; }
    public void setDecreasingPaintStyle(Paint.Style style) { mDecreasingPaintStyle = style; }
    public Paint.Style getDecreasingPaintStyle() { return mDecreasingPaintStyle; }
    public void setShadowColor(int color) { mShadowColor = color; }
    public int getShadowColor() { return mShadowColor; }
    public void setShadowColorSameAsCandle(boolean same) { mShadowColorSameAsCandle = same; }
    public boolean getShadowColorSameAsCandle() { return mShadowColorSameAsCandle; }
}
