// Stand-in for MPAndroidChart's AxisBase (the library is not served): axis settings, its value
// range and the label values computed for the visible range. Settings are fields under the short names
// the app's code uses: g = value formatter, h = grid colour, j = axis line colour, q = granularity,
// r = granularity enabled, t = draw grid lines, u = draw axis line, v = draw labels, w = centre labels,
// z / A = space below / above the data (x units); g(int) = setLabelCount, f() / e() = reset minimum /
// maximum, d() = removeAllLimitLines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class AxisBase extends ComponentBase {

    public ValueFormatter g;
    public int h = Color.GRAY;
    public int j = Color.GRAY;
    private float mGridLineWidth = 1f;
    private float mAxisLineWidth = 1f;

    /** Label values, filled by the axis renderer for the visible range. */
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    public int mDecimals;
    private int mLabelCount = 6;
    public float q = 1.0f;
    public boolean r = false;
    public boolean t = true;
    public boolean u = true;
    public boolean v = true;
    public boolean w = false;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
    public float z = 0f;
    public float A = 0f;

    public void setDrawGridLines(boolean enabled) { t = enabled; }
    public boolean isDrawGridLinesEnabled() { return t; }
    public void setDrawAxisLine(boolean enabled) { u = enabled; }
    public boolean isDrawAxisLineEnabled() { return u; }
    public void setCenterAxisLabels(boolean enabled) { w = enabled; }
    public boolean isCenterAxisLabelsEnabled() { return w && mEntryCount > 0; }
    public void setGridColor(int color) { h = color; }
    public int getGridColor() { return h; }
    public void setAxisLineColor(int color) { j = color; }
    public int getAxisLineColor() { return j; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public float getAxisLineWidth() { return mAxisLineWidth; }
    public void setDrawLabels(boolean enabled) { v = enabled; }
    public boolean isDrawLabelsEnabled() { return v; }

    /** Number of labels (kept between 2 and 25). */
    public void setLabelCount(int count) {
        if (count > 25) count = 25;
        if (count < 2) count = 2;
        mLabelCount = count;
    }

    /** Same as setLabelCount. */
    public void g(int count) { setLabelCount(count); }

    public int getLabelCount() { return mLabelCount; }
    public boolean isGranularityEnabled() { return r; }
    public void setGranularityEnabled(boolean enabled) { r = enabled; }
    public float getGranularity() { return q; }

    public void setGranularity(float granularity) {
        q = granularity;
        r = true;
    }

    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }

    /** Same as removeAllLimitLines. */
    public void d() { removeAllLimitLines(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }

    public void setValueFormatter(ValueFormatter f) { g = f; }

    /** The formatter set, or a plain one with as many decimals as the label interval needs. */
    public ValueFormatter getValueFormatter() {
        if (g == null) {
            g = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), "%." + mDecimals + "f", value);
                }
            };
        }
        return g;
    }

    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) return "";
        return getValueFormatter().getAxisLabel(mEntries[index], this);
    }

    public String getLongestLabel() {
        String longest = "";
        for (int i = 0; i < mEntries.length; i++) {
            String text = getFormattedLabel(i);
            if (text != null && longest.length() < text.length()) longest = text;
        }
        return longest;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - mAxisMinimum);
    }

    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }

    /** Same as resetAxisMinimum. */
    public void f() { resetAxisMinimum(); }

    /** Same as resetAxisMaximum. */
    public void e() { resetAxisMaximum(); }

    /** Sets the axis range from the data range, widened by spaceMin and spaceMax. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : (dataMin - z);
        float max = mCustomAxisMax ? mAxisMaximum : (dataMax + A);
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
    }

    public float getSpaceMin() { return z; }
    public void setSpaceMin(float spaceMin) { z = spaceMin; }
    public float getSpaceMax() { return A; }
    public void setSpaceMax(float spaceMax) { A = spaceMax; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }
}
