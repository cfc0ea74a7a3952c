/*
 * Draws a line chart of price dots with bet markers, painted by a custom right-axis renderer. The
 * constructor styles the chart once and installs BetAxisRenderer; setDotsAndEntries or
 * updateEntries then replace the data, updateLastRate moves the price tag, and drawBetLine or
 * refreshBetLines feed bets to the renderer. dots, entries, indicatorData and betLines are shared
 * mutable state that later calls read. indicatorData must be filled before updateEntries for its
 * lines to appear, and dots must be non-empty before any bet can be drawn.
 */
package app.chart2

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import app.chart.AxisFormatter
import app.chart.RightAxisFormatter
import app.media.BetAxisRenderer
import app.util.AppLog
import androidx.core.content.res.ResourcesCompat
import com.binaryoptions.coursesapp.R
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.melderex.testapp.models.BetLine
import com.melderex.testapp.models.Dot

/**
 * The line chart of the trade screen, styled like CandleChartController. Each dot is one entry;
 * x advances by 0.1 per period, so pixelsPerUnit (ms per x unit) is the period divided by 0.1.
 */
class BetChart(var timeFrame: Long, val chart: CombinedChart) {
    private val context: Context = chart.context
    var betLines = ArrayList<BetLine>()
    var dots = ArrayList<Dot>()
    var entries = ArrayList<Entry>()
    /**
     * Computed once from the constructor's timeFrame: 60000 ms gives 600000 ms per x unit.
     * Assigning timeFrame later does not recompute it.
     */
    var pixelsPerUnit: Float = timeFrame / 0.1f
    /**
     * Holds only indicator data sets; each rebuild in updateEntries copies them ahead of the price
     * line.
     */
    var indicatorData = LineData()
    /**
     * Replaced by the first updateEntries call with a non-empty list.
     */
    var lineDataSet = LineDataSet(entries, "")
    /**
     * Nullable only because it is assigned at the end of init; after construction it is always
     * set.
     */
    private var rightYAxisRenderer: BetAxisRenderer? = null

    init {
        // Only LINE data is ever set (CombinedData.setData with LineData), so the CANDLE slot
        // draws nothing here.
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE))
        chart.setDrawBorders(false)
        chart.setBackgroundColor(context.getColor(R.color.chart_color_background))
        chart.setTouchEnabled(true)
        chart.description.isEnabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawGridBackground(false)
        // Keeps the y range fixed instead of rescaling to the visible window while dragging.
        chart.setAutoScaleMinMaxEnabled(false)
        chart.setPinchZoom(false)
        chart.setDragEnabled(true)
        chart.setDragDecelerationEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
        // The library draws value labels only when fewer than 7 values are visible, and the data
        // set turns them off anyway.
        chart.setMaxVisibleValueCount(7)
        chart.requestDisallowInterceptTouchEvent(true)
        chart.legend.isEnabled = false
        chart.resetViewPortOffsets()
        chart.setForegroundGravity(Gravity.START)

        val yAxis: YAxis = chart.axisLeft
        // All data binds to the right axis (AxisDependency.RIGHT in updateEntries), so the left
        // axis is fully hidden.
        yAxis.isEnabled = false
        yAxis.setDrawGridLines(false)
        yAxis.setDrawLabels(false)
        yAxis.setDrawAxisLine(false)

        val rightYAxis: YAxis = chart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.setDrawLabels(true)
        rightYAxis.textSize = 10f
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        rightYAxis.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        rightYAxis.textColor = context.getColor(R.color.chart_color_label)
        rightYAxis.axisLineColor = context.getColor(R.color.chart_color_grid)
        rightYAxis.gridColor = context.getColor(R.color.chart_color_grid)
        // Adds 45 percent of the data range as empty room above and below the line.
        rightYAxis.spaceTop = 45f
        rightYAxis.spaceBottom = 45f
        rightYAxis.xOffset = 6f
        // Kind 1 writes axis ticks with the same rule that updateLastRate uses for the price tag.
        rightYAxis.valueFormatter = RightAxisFormatter(1)
        rightYAxis.setDrawGridLines(true)
        rightYAxis.isGranularityEnabled = false
        rightYAxis.setLabelCount(10)
        rightYAxis.removeAllLimitLines()

        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.yOffset = 10f
        // Extra room around the plot area; setMinOffset(0) removes the library's default minimum
        // margin.
        chart.setExtraBottomOffset(5f)
        chart.setExtraTopOffset(6f)
        chart.setExtraLeftOffset(3f)
        chart.setExtraRightOffset(3f)
        chart.setMinOffset(0f)
        // 0.65 x units is 6.5 periods of empty room after the last dot, and 0.15 units is 1.5
        // periods before the first.
        xAxis.spaceMax = 0.65f
        xAxis.spaceMin = 0.15f
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        xAxis.textSize = 11f
        xAxis.valueFormatter = AxisFormatter(this, 1)
        xAxis.isEnabled = true
        xAxis.setDrawGridLines(true)
        xAxis.textColor = context.getColor(R.color.chart_color_label)
        xAxis.axisLineColor = context.getColor(R.color.chart_color_grid)
        xAxis.gridColor = context.getColor(R.color.chart_color_grid)
        xAxis.isGranularityEnabled = false
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setLabelCount(5)
        xAxis.removeAllLimitLines()

        // The renderer owns the price tag and the bet entries; updateLastRate and drawBetLine
        // write to it rather than to the axis limit lines.
        rightYAxisRenderer = BetAxisRenderer(chart)
        chart.setRendererRightYAxis(rightYAxisRenderer)
    }

    /** Shows a new history: the chart is rebuilt, then zoomed to the latest dots. */
    fun setDotsAndEntries(dots: ArrayList<Dot>, entries: ArrayList<Entry>) {
        // Stored before the rebuild, because drawBetLine takes its start time from the first dot.
        this.dots = dots
        updateEntries(entries)
        // Deferred 10 ms through the view's message queue, after updateEntries has already drawn
        // the new data once.
        chart.postDelayed(ChartRedrawRunnable(this, 0), 10)
    }

    /**
     * Rebuilds the price line from entries and redraws. The indicator lines go first and the price
     * line last, because the bet renderer reads the last data set.
     */
    fun updateEntries(entries: ArrayList<Entry>) {
        // Stored even when empty, so the field can differ from the chart's data until a non-empty
        // list arrives.
        this.entries = entries
        // An empty list keeps the previous data and zoom limits on screen; entries.last() below
        // needs at least one entry.
        if (entries.isEmpty()) return
        // A new data set on every call, so lineDataSet always refers to the set on screen.
        lineDataSet = LineDataSet(entries, "").apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            color = context.getColor(R.color.chart_color_blue)
            lineWidth = 1.5f
            setDrawValues(false)
            setDrawCircles(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            isHighlightEnabled = false
            mode = LineDataSet.Mode.LINEAR
        }
        val lineData = LineData()
        // Indicator sets are re-added by reference on every rebuild and keep their own styling.
        for (dataSet in indicatorData.dataSets) lineData.addDataSet(dataSet)
        lineData.addDataSet(lineDataSet)
        val data = CombinedData()
        data.setData(lineData)
        chart.data = data

        val viewPortHandler = chart.viewPortHandler
        // xRange is read after the new data is set: 50 entries spaced 0.1 apart give a range of
        // 4.9 and a maximum x zoom of 7.35. A single entry gives range 0, and then no x limit is
        // set.
        val maxRange = chart.xRange * 1.5f
        viewPortHandler.setMaximumScaleX(if (maxRange == 0f) Float.MAX_VALUE else maxRange)
        viewPortHandler.setMaximumScaleY(8f)
        // Called before invalidate, so the new tag appears in the same frame as the new line.
        updateLastRate(entries.last().y)
        chart.invalidate()
    }

    /** Moves the price tag to y. */
    fun updateLastRate(y: Float) {
        // Same rule as RightAxisFormatter kind 1: 1.234567 shows "1.2346" and 12345.6 shows
        // "12346".
        val valueFormat = if (y < 9999f) String.format("%.4f", y).take(6) else String.format("%.0f", y)
        val label = LimitLine(y, valueFormat)
        label.textColor = context.getColor(R.color.chart_color_label)
        label.textSize = 11.5f
        label.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        label.lineWidth = 1.2f
        label.lineColor = context.getColor(R.color.white)
        label.typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)
        label.xOffset = label.xOffset + 4
        // Replaces the renderer's single tag without redrawing; updateEntries invalidates right
        // after calling this.
        rightYAxisRenderer?.limitLine = label
    }

    /** Adds the bet to the renderer: a box with "N$ mm:ss" and a line from its dot to its expiry. */
    fun drawBetLine(b: BetLine) {
        // Without dots there is no first time to pass to the renderer, so the bet is skipped.
        if (dots.isEmpty()) return
        // The timestamp is in seconds and the result in ms: a timestamp 75 s ahead gives 75000 for
        // formatDuration, and a past timestamp gives a negative value.
        val betTime = (b.bet.timestamp - (System.currentTimeMillis() / 1000)) * 1000
        val dur = "${b.bet.amount}$ ${AppLog.formatDuration(betTime)}"
        val label = LimitLine(b.bet.value, dur)
        // Up bets are green with the label above the line; down bets are red with the label below
        // it.
        label.lineColor = context.getColor(if (b.bet.isUp) R.color.chart_color_green else R.color.chart_color_red)
        label.textColor = context.getColor(R.color.white)
        label.labelPosition = if (b.bet.isUp) LimitLine.LimitLabelPosition.LEFT_TOP else LimitLine.LimitLabelPosition.LEFT_BOTTOM
        label.textSize = 10.5f
        label.lineWidth = 0.8f
        label.typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
        rightYAxisRenderer?.addEntry(b.bet.id, b.bet.entryIndexBet, dots.first().time.timeInMillis, label,
            b.bet.timeFrame, b.bet.betDurationMls, b.bet.timeStartBetMls)
    }

    /** Draws all bet lines again, with their remaining time. */
    fun refreshBetLines() {
        // Clears both the axis limit lines and the renderer's bet list, so no bet is drawn twice.
        chart.axisRight.removeAllLimitLines()
        rightYAxisRenderer?.entries?.clear()
        // Each bet gets a new label built from the current clock; with no dots nothing is added
        // back.
        betLines.forEach { drawBetLine(it) }
        chart.invalidate()
    }
}
