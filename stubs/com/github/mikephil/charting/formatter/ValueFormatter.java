// Stand-in for MPAndroidChart's ValueFormatter (the library is not served): turns axis values and
// candles into label text. Subclasses override getAxisLabel / getCandleLabel.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleEntry;

/**
 * Lacks the library's getPointLabel, getBarLabel and other per-chart label methods.
 */
public abstract class ValueFormatter {

    /** Label of an axis value; by default the plain formatted value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Label of a candle; by default its high. */
    public String getCandleLabel(CandleEntry candleEntry) {
        return getFormattedValue(candleEntry.getHigh());
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
