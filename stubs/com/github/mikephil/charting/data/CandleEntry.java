// Stand-in for MPAndroidChart's CandleEntry (the library is not served): one candle (x, high, low,
// open, close); its y is the middle of high and low. The prices are fields under the short names the
// app's code uses: d = high, e = low, f = close, C = open (x is c).
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {

    public float d;
    public float e;
    public float f;
    public float C;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        d = shadowH;
        e = shadowL;
        C = open;
        f = close;
    }

    public float getHigh() { return d; }
    public void setHigh(float high) { d = high; }
    public float getLow() { return e; }
    public void setLow(float low) { e = low; }
    public float getOpen() { return C; }
    public void setOpen(float open) { C = open; }
    public float getClose() { return f; }
    public void setClose(float close) { f = close; }
}
