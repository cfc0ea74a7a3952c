/*
 * Configures an MPAndroidChart LineChart for a time series and keeps the dots that the chart's
 * labels are derived from. The constructor does all the work: it styles the chart, hides the left
 * axis and legend, wires the right axis to RightAxisFormatter, and wires the x axis to an
 * AxisFormatter. That AxisFormatter reads this object's dots and timePerUnit back at label time,
 * so both fields must be filled before labels are drawn.
 */
package app.chart

import android.graphics.Color
import android.view.Gravity
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Dot
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import app.fonts.FontLoader

class ChartSetup(timeUnit: Long, indicator: LineChart) {

    val chart: LineChart = indicator

    /**
     * Ten times the given unit, since dividing by 0.1 scales by 10; e.g. a timeUnit of 500 yields
     * 5000f, which AxisFormatter truncates to a Long and multiplies by the rounded x value.
     */
    val timePerUnit: Float = timeUnit / 0.1f

    /**
     * Read by AxisFormatter on each label; while it is empty the x labels fall back to plain
     * numbers, and its first element anchors every label time.
     */
    val dots = ArrayList<Dot>()

    var lineData: LineData

    init {
        indicator.apply {
            setDrawBorders(false)
            setBorderColor(Color.RED)
            setBorderWidth(4f)
            setBackgroundColor(context.getColor(android.R.color.transparent)) // not visible
            setTouchEnabled(false)
            description.apply {
                isEnabled = false // label description
            }

            setDoubleTapToZoomEnabled(false)
            setDrawGridBackground(false)
            setGridBackgroundColor(context.getColor(android.R.color.transparent))
            setAutoScaleMinMaxEnabled(false)
            setPinchZoom(false)
            setDragEnabled(true)
            setDragDecelerationEnabled(true)
            setScaleXEnabled(true)
            setScaleYEnabled(true)
            setMaxVisibleValueCount(7)
            requestDisallowInterceptTouchEvent(true)

            legend.apply {
                isEnabled = false
            }
            // Zero viewport offsets let the plot fill the view edge to edge.
            this.setViewPortOffsets(0f, 0f, 0f, 0f)
            setForegroundGravity(Gravity.START)
            axisLeft.apply {
                isEnabled = false
            }

            val rightFormatter =
                RightAxisFormatter(0)
            val rightAxis = axisRight
            rightAxis.apply {
                isEnabled = true
                setDrawLabels(true)
                typeface = FontLoader.load(R.font.poppins_medium, context)
                textSize = 10f
                setDrawAxisLine(true)
                setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                textColor = context.getColor(R.color.chart_color_label) // chart axis labels
                axisLineColor = context.getColor(R.color.chart_color_grid) // chart axis color
                gridColor = context.getColor(R.color.chart_color_grid) // chart axis color
                resetAxisMinimum()
                // The library reads these as percentages of the value range, so 45 on each side
                // leaves wide headroom above and below the line.
                spaceTop = 45f
                spaceBottom = 45f
                xOffset = 6f
                valueFormatter =
                    rightFormatter // formats the y axis labels
                isGranularityEnabled = true
                resetAxisMaximum()
                setDrawGridLines(true)
                setLabelCount(3)
                removeAllLimitLines()
            }
            // Passing this instance with kind 0 makes the formatter cast it back to ChartSetup.
            val leftFormatter = AxisFormatter(
                this@ChartSetup,
                0
            )
            val xAxis = this.xAxis
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawLabels(false) // rm x axis label
                yOffset = 10f
                typeface = FontLoader.load(R.font.poppins_semibold, context)
                textSize = 11f
                setDrawAxisLine(false)
                valueFormatter = leftFormatter
                isEnabled = true
                isGranularityEnabled = true
                textColor = context.getColor(R.color.chart_color_label) // chart axis labels
                axisLineColor = context.getColor(R.color.chart_color_grid) // chart axis color
                gridColor = context.getColor(R.color.chart_color_grid) // chart axis color
                resetAxisMinimum()
                resetAxisMaximum()
                setDrawGridLines(false)
                setAvoidFirstLastClipping(true)
                setLabelCount(5)
                removeAllLimitLines()
            }
            this.setExtraBottomOffset(5f)
            this.setExtraTopOffset(0f)
            setExtraLeftOffset(3f)
            setExtraRightOffset(3f)
            minOffset = 0f
            rightAxis.yOffset = -16f
            // Pads the x range by 0.15 units before the first entry and 0.45 after the last, in
            // x-value units.
            xAxis.spaceMax = 0.45f
            xAxis.spaceMin = 0.15f

        }
        lineData = LineData()
    }
}
