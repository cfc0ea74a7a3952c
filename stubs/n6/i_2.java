// MPAndroidChart stand-in: CombinedData (line and candle data of one chart) under the obfuscated name
// the app's code builds and casts to; com.github.mikephil.charting.data.CombinedData is this class.
// Its data sets are the line sets first, then the candle sets. Fields j (line data) and k (candle
// data) and j() (notifyDataChanged) are the short names the app's code uses.
package n6;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;

public class i_2 extends h_2<DataSet<? extends Entry>> {

    public LineData j;
    public CandleData k;

    public i_2() {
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
