// Stand-in for MPAndroidChart's CombinedData (the library is not served): the line and candle data
// of one chart. Its data sets are the line sets first, then the candle sets.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CombinedData extends BarLineScatterCandleBubbleData<DataSet<? extends Entry>> {

    private LineData mLineData;
    private CandleData mCandleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mLineData = data;
        notifyDataChanged();
    }

    public void setData(CandleData data) {
        mCandleData = data;
        notifyDataChanged();
    }

    public LineData getLineData() { return mLineData; }
    public CandleData getCandleData() { return mCandleData; }

    @Override
    public void notifyDataChanged() {
        mDataSets = new ArrayList<>();
        if (mLineData != null) {
            mLineData.notifyDataChanged();
            mDataSets.addAll(mLineData.getDataSets());
        }
        if (mCandleData != null) {
            mCandleData.notifyDataChanged();
            mDataSets.addAll(mCandleData.getDataSets());
        }
        calcMinMax();
    }
}
