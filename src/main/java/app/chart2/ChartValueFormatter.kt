/*
 * Turns chart x values into clock times, using the controller's first candle start and time frame.
 * Mode 1 labels the x axis and mode 0 labels candles. Any other mode, and an empty candle list,
 * fall back to plain numbers.
 */
package app.chart2

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

class ChartValueFormatter(
    private val controller: CandleChartController,
    private val mode: Int
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        return when (mode) {
            1 -> if (controller.candles.isNotEmpty()) {
                // Example: timeFrame 60000 ms and value 0.3 give 180000 ms after the first candle
                // start.
                val firstTime = controller.getFirstCandleStartMs()
                // Each x step of 0.1 corresponds to one time frame
                val timeForIndex = (controller.timeFrame / 0.1f * value).roundToLong() + firstTime
                // Formats in the device's default locale and time zone, with a new formatter on
                // each call.
                SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(timeForIndex))
            } else {
                // Without candles there is no time anchor, so the raw x is shown with two
                // decimals.
                String.format("%.2f", value)
            }
            else -> value.toString()
        }
    }

    override fun getCandleLabel(candleEntry: CandleEntry): String {
        return when (mode) {
            0 -> {
                val x = candleEntry.x
                if (controller.candles.isNotEmpty()) {
                    val firstTime = controller.getFirstCandleStartMs()
                    val timeForIndex = (controller.timeFrame / 0.1f * x).roundToLong() + firstTime
                    // Frames under one minute keep seconds: 30000 ms gives HH:mm:ss, while 60000
                    // ms gives HH:mm.
                    val formatter = if (controller.timeFrame < 60 * 1000) {
                        SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                    } else {
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    }
                    formatter.format(Date(timeForIndex))
                } else {
                    String.format("%.2f", x)
                }
            }
            else -> candleEntry.high.toString()
        }
    }
}
