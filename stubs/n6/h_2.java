// MPAndroidChart stand-in: the chart data with x and y axes under the obfuscated name
// app/media/BetAxisRenderer.java uses; e() = getDataSetCount(), d(i) = getDataSetByIndex(i).
package n6;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class h_2<T extends IDataSet<? extends Entry>> extends BarLineScatterCandleBubbleData<T> {

    public int e() {
        return getDataSetCount();
    }

    public T d(int index) {
        return getDataSetByIndex(index);
    }
}
