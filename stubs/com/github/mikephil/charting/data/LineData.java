// Stand-in for MPAndroidChart's LineData (the library is not served): the line data sets of a chart.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Typed on LineDataSet, not the library's ILineDataSet.
 */
public class LineData extends BarLineScatterCandleBubbleData<LineDataSet> {

    public LineData() {
        super();
    }

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }

    public LineData(List<LineDataSet> dataSets) {
        super(dataSets);
    }
}
