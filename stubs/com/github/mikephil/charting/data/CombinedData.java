// Stand-in for MPAndroidChart's CombinedData (the library is not served): the line and candle data
// of one chart. Its data sets are the line sets first, then the candle sets. Fields j (line data) and
// k (candle data) and j() (notifyDataChanged) are the short names the app's code uses.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CombinedData extends n6.h_2<DataSet<? extends Entry>> {

    public LineData j;
    public CandleData k;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        j = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        k = data;
        notifyDataChanged();
    }

    public LineData getLineData() { return j; }
    public CandleData getCandleData() { return k; }

    /** Same as notifyDataChanged. */
    public void j() {
        notifyDataChanged();
    }

    @Override
    public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        if (j != null) {
            j.notifyDataChanged();
            mDataSets.addAll(j.getDataSets());
        }
        if (k != null) {
            k.notifyDataChanged();
            mDataSets.addAll(k.getDataSets());
        }
        calcMinMax();
    }
}
