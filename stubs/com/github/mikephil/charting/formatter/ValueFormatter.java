// Stand-in for MPAndroidChart's ValueFormatter (the library is not served): turns axis values and
// candles into label text. Subclasses override getAxisLabel / getCandleLabel, or a / b, the short
// names under which the app's code overrides the same two hooks.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleEntry;

public abstract class ValueFormatter {

    /** Label of an axis value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return a(value, axis);
    }

    /** Label of an axis value; by default the plain formatted value. */
    public String a(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** Label of a candle. */
    public String getCandleLabel(CandleEntry candleEntry) {
        return b(candleEntry);
    }

    /** Label of a candle; by default its high. */
    public String b(CandleEntry candleEntry) {
        return getFormattedValue(candleEntry.getHigh());
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
