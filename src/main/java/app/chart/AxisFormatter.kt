/*
 * Turns chart axis values into labels: when the owning chart has dots, a value becomes a clock
 * time offset from the first dot, otherwise a two-decimal number. The kind chosen at construction
 * decides whether the owner is read as a ChartSetup (0) or a BetChart (any other value).
 */
package app.chart

import app.chart2.BetChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class AxisFormatter(private val owner: Any, private val kind: Int) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return when (kind) {
            0 -> {
                val chart = owner as ChartSetup
                // Rounds to two decimals before scaling; e.g. value 1.234 with timePerUnit 10000
                // gives 1.23 × 10000 = 12300 ms after the first dot.
                val roundedValue = (value * 100.0f).roundToInt() / 100.0f
                if (chart.dots.isNotEmpty()) {
                    val time =
                        chart.dots.first().time.timeInMillis + (roundedValue * chart.timePerUnit.toLong()).toLong()
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(time))
                } else {
                    "%.2f".format(roundedValue)
                }
            }
            else -> {
                val chart = owner as BetChart
                val roundedValue = (value * 100.0f).roundToInt() / 100.0f
                if (chart.dots.isNotEmpty()) {
                    val time =
                        chart.dots.first().time.timeInMillis + (roundedValue * chart.pixelsPerUnit.toLong()).toLong()
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(time))
                } else {
                    "%.2f".format(roundedValue)
                }
            }
        }
    }
}
