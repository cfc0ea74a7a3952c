// Stand-in for MPAndroidChart's Entry (the library is not served): one (x, y) point of a data set.
package com.github.mikephil.charting.data;

/**
 * Lacks the library's data and icon fields and their constructors.
 */
public class Entry {

    private float x = 0f;
    private float y = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
