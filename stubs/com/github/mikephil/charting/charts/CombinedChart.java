// Stand-in for MPAndroidChart's CombinedChart (the library is not served): a chart that draws line
// and candle data together, in the order set with setDrawOrder.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    protected DrawOrder[] mDrawOrder = new DrawOrder[]{
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) { super(context); }
    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) return;
        mDrawOrder = order;
    }

    public DrawOrder[] getDrawOrder() { return mDrawOrder; }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    /**
     * Only line and candle sets are drawn here, one set at a time; bar, bubble and scatter entries
     * in the draw order are skipped, unlike the library, which renders all five kinds.
     */
    @Override
    protected void drawData(Canvas c) {
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.LINE && mData.getLineData() != null) {
                for (LineDataSet set : mData.getLineData().getDataSets()) drawDataSet(c, set);
            } else if (order == DrawOrder.CANDLE && mData.getCandleData() != null) {
                for (CandleDataSet set : mData.getCandleData().getDataSets()) drawDataSet(c, set);
            }
        }
    }
}
