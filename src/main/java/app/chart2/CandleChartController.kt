/*
 * Sets up a CombinedChart as a candlestick price chart on the right axis, with indicator lines
 * drawn over the candles, and keeps it in step with incoming rates. setData copies the candles and
 * entries, updateChart rebuilds the CandleDataSet, zoom limits and price label, and logScaleAndRun
 * posts a ControllerRedrawTask that refreshes, zooms and scrolls to the newest entry.
 * animateCandle changes the last entry in place, either at once or through a ValueAnimator whose
 * listeners get this controller and the entry. The current price and the bet lines go to a
 * BetAxisRenderer as LimitLines, and both the bet lines and the axis labels rely on the first
 * candle's start time.
 */
package app.chart2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import animation.AnimationEndListener
import animation.AnimationUpdateListener
import app.chart.RightAxisFormatter
import app.media.BetAxisRenderer
import app.ui.handlers.TradeRateUpdateAction
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.BetLine
import com.melderex.testapp.models.Candle
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import app.fonts.FontLoader
import app.util.AppLog

class CandleChartController(var timeFrame: Long, val chart: CombinedChart) {
    /**
     * Snapshot of the last entry as it stood before a non-final update, or a flat entry at the
     * next x for a new candle; cleared when a final update starts.
     */
    private var pendingEntry: CandleEntry? = null
    /**
     * The close-value animation now running; it is cancelled before a new one is created, so only
     * one animation at a time writes to the last entry.
     */
    private var animator: ValueAnimator? = null
    private val animationDuration = 250L // 250ms

    private val context: Context = chart.context
    /**
     * Entries on the x axis, 0.1 apart per candle; replaced by a copy in updateChart, then grown
     * and edited in place by animateCandle.
     */
    private var entries = ArrayList<CandleEntry>()
    /**
     * Source candles; here only the first one's start time is read, to anchor time labels and bet
     * line positions.
     */
    var candles = ArrayList<Candle>()
    var betLines = ArrayList<BetLine>()
    private val fontMedium = R.font.poppins_medium
    private val labelColor = R.color.chart_color_label
    private val redColor = R.color.chart_color_red
    private val greenColor = R.color.chart_color_green
    private val blueColor = R.color.chart_color_blue

    /**
     * Used as the line colour of the current-price label.
     */
    private val valueTextColor = R.color.white
    private val betTextColor = R.color.white

    /**
     * Installed as the right axis renderer at the end of init; it holds the current-price line and
     * the bet lines.
     */
    private var rightYAxisRenderer: BetAxisRenderer? = null

    /** The indicator lines, drawn with the candles. */
    var indicatorData = LineData()
    var candleData = CandleData()
        private set

    init {
        // Candles first and lines second, so the indicator lines are painted on top of the
        // candles.
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE))
        chart.setDrawBorders(false)
        chart.setBorderColor(Color.RED)
        chart.setBorderWidth(4f)
        chart.setBackgroundColor(context.getColor(R.color.chart_color_background))
        chart.setTouchEnabled(true)
        chart.description.isEnabled = false
        chart.setDoubleTapToZoomEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setGridBackgroundColor(Color.BLACK)
        chart.setAutoScaleMinMaxEnabled(false)
        chart.setPinchZoom(false)
        chart.setDragEnabled(true)
        chart.setDragDecelerationEnabled(true)
        chart.setScaleXEnabled(true)
        chart.setScaleYEnabled(true)
        chart.setMaxVisibleValueCount(7)
        // Asks parent views not to take over touch events, so drags reach the chart.
        chart.requestDisallowInterceptTouchEvent(true)
        chart.legend.isEnabled = false

        chart.resetViewPortOffsets()
        chart.setForegroundGravity(Gravity.START)
        // Logs the scale state and posts the delayed redraw task; no data has been set yet at this
        // point.
        logScaleAndRun {

        }

        val yAxis: YAxis = chart.axisLeft
        // The left axis stays unused because the candle data set depends on the right axis.
        yAxis.isEnabled = false
        yAxis.setDrawGridLines(false)
        yAxis.setDrawLabels(false)
        yAxis.isGranularityEnabled = false
        yAxis.setDrawAxisLine(false)
        yAxis.typeface = FontLoader.load(R.font.poppins_medium, context)

        val rightYAxisFormatter = RightAxisFormatter(1)
        val rightYAxis: YAxis = chart.axisRight
        rightYAxis.isEnabled = true
        rightYAxis.setDrawLabels(true)
        rightYAxis.textSize = 10f
        rightYAxis.setCenterAxisLabels(false)
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        rightYAxis.typeface = FontLoader.load(R.font.poppins_medium, context)
        rightYAxis.textColor = context.getColor(R.color.chart_color_label)
        rightYAxis.axisLineColor = context.getColor(R.color.chart_color_grid)
        rightYAxis.gridColor = context.getColor(R.color.chart_color_grid)
        rightYAxis.resetAxisMinimum()
        // Padding of 45 percent of the price range above and below the data keeps candles away
        // from the top and bottom edges.
        rightYAxis.spaceTop = 45f
        rightYAxis.spaceBottom = 45f
        rightYAxis.xOffset = 6f
        rightYAxis.valueFormatter = rightYAxisFormatter

        rightYAxis.setDrawGridLines(true)
        rightYAxis.resetAxisMaximum()
        rightYAxis.isGranularityEnabled = false
        rightYAxis.setLabelCount(10)
        rightYAxis.removeAllLimitLines()

        // Mode 1 makes the x axis show clock times derived from the first candle's start.
        val xCustomFormatter = ChartValueFormatter(this, 1)

        val xAxis: XAxis = chart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawLabels(true)
        xAxis.yOffset = 10f
        chart.setExtraBottomOffset(5f)
        chart.setExtraTopOffset(6f)
        chart.setExtraLeftOffset(3f)
        chart.setExtraRightOffset(3f)
        chart.setMinOffset(0f)
        // Empty x range after the last and before the first entry; with candles 0.1 apart, 0.65
        // leaves about six candle slots free on the right.
        xAxis.spaceMax = 0.65f
        xAxis.spaceMin = 0.15f
        xAxis.typeface = FontLoader.load(R.font.poppins_medium, context)
        xAxis.textSize = 11f
        xAxis.setCenterAxisLabels(false)
        xAxis.valueFormatter = xCustomFormatter
        xAxis.isEnabled = true
        xAxis.setDrawGridLines(true)
        xAxis.textColor = context.getColor(R.color.chart_color_label)
        xAxis.axisLineColor = context.getColor(R.color.chart_color_grid)
        xAxis.gridColor = context.getColor(R.color.chart_color_grid)
        xAxis.resetAxisMinimum()
        xAxis.resetAxisMaximum()
        xAxis.isGranularityEnabled = false
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setLabelCount(5)
        xAxis.removeAllLimitLines()

        // Replaces the default right axis renderer, so the limit lines set by updatePriceLabel and
        // drawBetLine are drawn by it.
        rightYAxisRenderer = BetAxisRenderer(chart)
        chart.setRendererRightYAxis(rightYAxisRenderer)
    }

    /**
     * Copies the candles so later changes to the caller's list do not move labels or bet lines;
     * the entries are copied in updateChart.
     */
    fun setData(entries: ArrayList<CandleEntry>, candles: ArrayList<Candle>) {
        this.candles = ArrayList(candles)
        updateChart(entries) { logScaleAndRun {} }
    }

    private fun updateChart(
        entries: ArrayList<CandleEntry>? = null,
        onAdd: () -> Unit
    ) {
        // A null argument keeps the current entries.
        entries?.let { this.entries = ArrayList(it) }
        // With no entries nothing is rebuilt, no price label is set and onAdd is not called.
        if (this.entries.isEmpty()) return

        val candleDataSet = CandleDataSet(this.entries).apply {
            axisDependency = YAxis.AxisDependency.RIGHT
            barSpace = 0.45f
            showCandleBar = true
            shadowColor = 0
            // With this set, each wick is drawn in its candle's colour.
            shadowColorSameAsCandle = true
            shadowWidth = 0.9f
            decreasingColor = context.getColor(redColor)
            decreasingPaintStyle = Paint.Style.FILL
            increasingColor = context.getColor(greenColor)
            increasingPaintStyle = Paint.Style.FILL
            // Used for candles whose open equals their close, such as a freshly added flat candle.
            neutralColor = context.getColor(blueColor)
            setDrawIcons(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            valueFormatter = ChartValueFormatter(this@CandleChartController, 0)
            setDrawValues(false)
            valueTextSize = 10f
            valueTextColor = Color.WHITE
        }

        candleData = CandleData(candleDataSet)

        val data = CombinedData()
        // The indicator lines go into the same CombinedData, so they share the chart's x range
        // with the candles.
        data.setData(candleData)
        data.setData(indicatorData)

        chart.setData(data)

        // Limit horizontal zoom relative to the data range
        val viewPortHandler = chart.viewPortHandler
        // The zoom cap grows with the data: an x range of 10 allows zooming in up to 15 times; a
        // zero range would give a cap of 0, so it becomes unlimited instead.
        val maxRange = chart.xRange * 1.5f
        viewPortHandler.setMaximumScaleX(if (maxRange == 0f) Float.MAX_VALUE else maxRange)
        viewPortHandler.setMaximumScaleY(8f)
        updatePriceLabel(this.entries.last().close)
        chart.invalidate()
        // onAdd runs only after the new data is set and the chart invalidated.
        onAdd()
    }

    /**
     * Logs the scale values, posts a ControllerRedrawTask in mode 0 to run after 10 ms, then calls
     * function right away, so function runs before the zoom and scroll.
     */
    fun logScaleAndRun(function: () -> Unit) {
        AppLog.log(
            "scaleX = ${chart.scaleX} | ${chart.xChartMax} | ${chart.visibleXRange} | ${chart.xRange}"
        )
        AppLog.log("scaleX count = ${candles.size}")
        chart.postDelayed(ControllerRedrawTask(this, 0), 10)
        function()
    }

    /**
     * Half a time frame before the first candle's start: a start of 12:00:00 with a 60000 ms frame
     * gives 11:59:30. Throws on an empty candles list, so callers check it first.
     */
    fun getFirstCandleStartMs(): Long {
        return candles.first().start.timeInMillis - (timeFrame / 2)
    }

    fun drawBetLine(betLine: BetLine) {
        // Returns early because the bet line needs the first candle's start time.
        if (candles.isEmpty()) return
        val timeMls = System.currentTimeMillis();

        // Remaining time in ms, counted in whole seconds: a timestamp of 5030 s with the clock at
        // 5000.7 s gives 30000; it turns negative once the bet time has passed.
        val betTime = (betLine.bet.timestamp - (timeMls / 1000)) * 1000

        val dur = "${betLine.bet.amount}$ ${AppLog.formatDuration(betTime)}"
        AppLog.log("TTT_setBetLine $dur")
        val label = LimitLine(betLine.bet.value, dur)
        if (betLine.bet.isUp) {
            label.lineColor = context.getColor(greenColor)
            label.textColor = context.getColor(betTextColor)
        } else {
            label.lineColor = context.getColor(redColor)
            label.textColor = context.getColor(betTextColor)
        }

        // Up bets are green with the label above the line, down bets red with the label below it.
        label.labelPosition = if (betLine.bet.isUp) LimitLine.LimitLabelPosition.LEFT_TOP else LimitLine.LimitLabelPosition.LEFT_BOTTOM
        label.textSize = 10.5f
        label.lineWidth = 0.8f
        label.typeface = FontLoader.load(fontMedium, context)

        val firstTime = getFirstCandleStartMs()
        rightYAxisRenderer?.addEntry(betLine.bet.id,
            betLine.bet.entryIndexBet, firstTime, label,
            betLine.bet.timeFrame, betLine.bet.betDurationMls, betLine.bet.timeStartBetMls)
    }

    fun updatePriceLabel(value: Float) {
        // Prices under 9999 keep six characters, so 1.23456 shows as 1.2346 and 123.45678 as
        // 123.45; larger prices are rounded to whole numbers, so 12345.6 shows as 12346.
        val valueFormat = if (value < 9999f)
            String.format("%.4f", value).slice(0..5)
        else String.format("%.0f", value)
        val label = LimitLine(value, valueFormat)
        label.textColor = context.getColor(labelColor)
        label.textSize = 11.5f
        label.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        label.lineWidth = 1.2f
        label.lineColor = context.getColor(valueTextColor)
        val fontBold = R.font.poppins_bold
        label.typeface = FontLoader.load(fontBold, context)
        label.xOffset = label.xOffset + 4
        // Replaces the renderer's single price line rather than adding another one to the axis.
        rightYAxisRenderer?.limitLine = label
    }

    /**
     * A final update animates the close to targetValue over 250 ms and hands end to
     * AnimationEndListener; any other update applies the value at once and calls end immediately,
     * even when there are no entries.
     */
    fun animateCandle(
        targetValue: Float,
        newCandle: Boolean,
        final: Boolean,
        end: TradeRateUpdateAction
    ) {
        AppLog.log("___animation: $final")

        if (final) {
            pendingEntry = null
            // A new candle starts flat at the last close, 0.1 to the right, so the animation grows
            // it from there.
            if (newCandle && entries.isNotEmpty()) {
                val lastEntry = entries.last()
                val newEntry = CandleEntry(
                    lastEntry.x + 0.1f, lastEntry.close,
                    lastEntry.close, lastEntry.close, lastEntry.close
                )
                entries.add(newEntry)
            }

            if (entries.isNotEmpty()) {
                pendingEntry?.let { entries[entries.lastIndex] = it }
            } else {
                // With no entries there is nothing to animate, and end is not called.
                return
            }

            val currentEntry = entries.last()

            animator?.cancel()
            // Starts from the entry's current close, so a final update continues from whatever
            // value earlier non-final updates left.
            animator = ValueAnimator.ofFloat(currentEntry.close, targetValue).apply {
                duration = animationDuration

                addUpdateListener(
                    AnimationUpdateListener(
                        1,
                        currentEntry,
                        this@CandleChartController
                    )
                )

                addListener(
                    AnimationEndListener(
                        this@CandleChartController,
                        currentEntry,
                        end
                    )
                )
                start()
            }
        } else {
            if (entries.isNotEmpty()) {
                val lastEntry = entries.last()

                if (newCandle) {
                    val newIndex = lastEntry.x + 0.1f
                    pendingEntry = CandleEntry(
                        newIndex, lastEntry.close,
                        lastEntry.close, lastEntry.close, lastEntry.close
                    )

                    // Open, high and low start at the previous close and close is the target:
                    // previous close 1.20 and target 1.25 end with high 1.25 and low 1.20.
                    val newEntry = CandleEntry(
                        newIndex, lastEntry.close,
                        lastEntry.close, lastEntry.close, targetValue
                    )
                    // high only grows and low only shrinks, so together they bound every close value.
                    if (newEntry.close > newEntry.high) newEntry.high = newEntry.close
                    if (newEntry.close < newEntry.low) newEntry.low = newEntry.close
                    entries.add(newEntry)
                } else {
                    // Copies the last entry before it changes; the constructor takes x, high, low,
                    // open and close in that order.
                    pendingEntry = CandleEntry(
                        lastEntry.x, lastEntry.high,
                        lastEntry.low, lastEntry.open, lastEntry.close
                    )

                    lastEntry.close = targetValue
                    // Widens the range to include the target: high 1.30 and target 1.32 give a
                    // high of 1.32.
                    if (targetValue > lastEntry.high) lastEntry.high = targetValue
                    if (targetValue < lastEntry.low) lastEntry.low = targetValue
                }

                updatePriceLabel(targetValue)
            }
            end()
        }
    }

    fun refreshBetLines() {
        // Clears the axis limit lines and the renderer's bet entries first, so redrawing every bet
        // does not add duplicates.
        chart.axisRight.removeAllLimitLines()
        rightYAxisRenderer?.entries?.clear()
        betLines.forEach {
            // Each redraw recomputes the remaining time shown in the label.
            drawBetLine(it)
        }
        chart.invalidate()
    }
}
