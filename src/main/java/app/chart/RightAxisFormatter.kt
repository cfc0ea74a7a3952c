/*
 * Labels the right axis for the chart library's renderer; BetChart installs kind 1.
 */
package app.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Right-axis labels. Kind 1 (price chart) writes prices like the price tag: values under 9999 keep
 * six characters ("1.2346", "123.45"), larger ones are whole numbers. Kind 0 (indicator chart)
 * writes two decimals.
 */
class RightAxisFormatter(private val kind: Int) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        // take(6) cuts rather than rounds: 1.23456 formats as "1.2346", and 123.4567 is cut to
        // "123.45".
        return when (kind) {
            // For example, 12.345 gives "12.35"; the separator follows the default locale.
            0 -> String.format("%.2f", value)
            else -> if (value < 9999f) String.format("%.4f", value).take(6)
            else String.format("%.0f", value)
        }
    }
}
