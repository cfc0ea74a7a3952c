// Stand-in for MPAndroidChart's XAxis (the library is not served): the horizontal axis. G holds the
// position as ordinal + 1 (2 = BOTTOM) and F the avoid-first-last-clipping flag, the names the app's
// code sets.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public int G = 1;
    public boolean F = false;

    public XAxis() {
        c = com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() { return XAxisPosition.values()[G - 1]; }
    public void setPosition(XAxisPosition pos) { G = pos.ordinal() + 1; }
    public void setAvoidFirstLastClipping(boolean enabled) { F = enabled; }
    public boolean isAvoidFirstLastClippingEnabled() { return F; }
}
