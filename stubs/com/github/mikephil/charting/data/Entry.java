// Stand-in for MPAndroidChart's Entry (the library is not served): one (x, y) point of a data set.
// x is kept in the field c of n6.k_2, the name app/media/BetAxisRenderer.java reads.
package com.github.mikephil.charting.data;

public class Entry extends n6.k_2 {

    private float y = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.c = x;
        this.y = y;
    }

    public float getX() { return c; }
    public void setX(float x) { this.c = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }

    @Override
    public String toString() {
        return "Entry, x: " + c + " y: " + y;
    }
}
