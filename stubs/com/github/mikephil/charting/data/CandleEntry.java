// Stand-in for MPAndroidChart's CandleEntry (the library is not served): one candle (x, high, low,
// open, close); its y is the middle of high and low.
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    private float mShadowHigh;
    private float mShadowLow;
    private float mClose;
    private float mOpen;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public float getHigh() { return mShadowHigh; }
    public void setHigh(float high) { mShadowHigh = high; }
    public float getLow() { return mShadowLow; }
    public void setLow(float low) { mShadowLow = low; }
    public float getOpen() { return mOpen; }
    public void setOpen(float open) { mOpen = open; }
    public float getClose() { return mClose; }
    public void setClose(float close) { mClose = close; }
}
