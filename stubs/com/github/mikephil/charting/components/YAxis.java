// Stand-in for MPAndroidChart's YAxis (the library is not served): a vertical axis on the left or
// right, with extra space above and below the data given in percent of the data range. I holds the
// label position as ordinal + 1 (1 = OUTSIDE_CHART), L / K the space above / below, the names the
// app's code sets.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public enum AxisDependency { LEFT, RIGHT }

    public int I = 1;
    private final AxisDependency mAxisDependency;
    public float L = 10f;
    public float K = 10f;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        c = 0f;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public YAxisLabelPosition getLabelPosition() { return YAxisLabelPosition.values()[I - 1]; }
    public void setPosition(YAxisLabelPosition pos) { I = pos.ordinal() + 1; }
    public void setSpaceTop(float percent) { L = percent; }
    public float getSpaceTop() { return L; }
    public void setSpaceBottom(float percent) { K = percent; }
    public float getSpaceBottom() { return K; }

    /** True when the labels sit outside the content area and need room beside it. */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && getLabelPosition() == YAxisLabelPosition.OUTSIDE_CHART;
    }

    /** Width the labels need beside the content area, in pixels. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(e);
        p.setTypeface(d);
        String label = getLongestLabel();
        return Utils.calcTextWidth(p, label) + getXOffset() * 2f;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - range / 100f * getSpaceBottom();
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + range / 100f * getSpaceTop();
        mAxisRange = Math.abs(mAxisMinimum - mAxisMaximum);
    }
}
