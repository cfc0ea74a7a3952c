package app.chart2

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import animation.AnimationEndListener
import animation.AnimationUpdateListener
import app.media.LimitLineRenderer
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
import com.github.mikephil.charting.utils.Utils
import app.fonts.FontLoader
import formatters.ChartLabelFormatter
import app.util.AppLog

/**
 * Entry x values advance by 0.1 per candle, which the formatters convert back to time.
 */
class CandleChartController(var timeFrame: Long, val chart: CombinedChart) {
    private var pendingEntry: CandleEntry? = null
    private var animator: ValueAnimator? = null
    private val animationDuration = 250L // 250ms

    private val context: Context = chart.context
    private var entries = ArrayList<CandleEntry>()
    var candles = ArrayList<Candle>()
    var betLines = ArrayList<BetLine>()
    private val fontMedium = R.font.poppins_medium
    private val labelColor = R.color.chart_color_label
    private val redColor = R.color.chart_color_red
    private val greenColor = R.color.chart_color_green
    private val blueColor = R.color.chart_color_blue

    private val valueTextColor = R.color.white
    private val betTextColor = R.color.white

    private var rightYAxisRenderer: LimitLineRenderer? = null

    private lateinit var candleDataSet: CandleData
    private lateinit var lineData: LineData

    init {
        chart.setDrawOrder(arrayOf(CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE))
        chart.setDrawBorders(false)
        chart.setBorderColor(Color.RED)
        chart.setBorderWidth(4f)
        chart.setBackgroundColor(context.getColor(R.color.chart_color_background))
        chart.setTouchEnabled(true)
        chart.description.a = false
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
        chart.requestDisallowInterceptTouchEvent(true)
        chart.legend.a = false

        chart.a()
        chart.setForegroundGravity(Gravity.START)
        logScaleAndRun {

        }

        val yAxis: YAxis = chart.axisLeft
        yAxis.a = false
        yAxis.t = false
        yAxis.v = false
        yAxis.r = false
        yAxis.u = false
        yAxis.d = FontLoader.b(R.font.poppins_medium, context)

        val rightYAxisFormatter = ChartLabelFormatter(1)
        val rightYAxis: YAxis = chart.axisRight
        rightYAxis.a = true
        rightYAxis.v = true
        rightYAxis.a(10f)
        rightYAxis.w = false
        rightYAxis.I = 1
        rightYAxis.d = FontLoader.b(R.font.poppins_medium, context)
        rightYAxis.f = context.getColor(R.color.chart_color_label)
        rightYAxis.j = context.getColor(R.color.chart_color_grid)
        rightYAxis.h = context.getColor(R.color.chart_color_grid)
        rightYAxis.f()
        rightYAxis.L = 45f
        rightYAxis.K = 45f
        rightYAxis.b = Utils.convertDpToPixel(6f)
        rightYAxis.g = rightYAxisFormatter

        rightYAxis.t = true
        rightYAxis.e()
        rightYAxis.r = false
        rightYAxis.g(10)
        rightYAxis.d()

        val xCustomFormatter = ChartValueFormatter(this, 1)

        val xAxis: XAxis = chart.xAxis
        xAxis.G = 2//XAxisPosition.BOTTOM
        xAxis.v = true
        xAxis.c = Utils.convertDpToPixel(10f)
        chart.setExtraBottomOffset(5f)
        chart.setExtraTopOffset(6f)
        chart.setExtraLeftOffset(3f)
        chart.setExtraRightOffset(3f)
        chart.setMinOffset(0f)
        xAxis.A = 0.65f
        xAxis.z = 0.15f
        xAxis.d = FontLoader.b(R.font.poppins_medium, context)
        xAxis.a(11f)
        xAxis.w = false
        xAxis.g = xCustomFormatter
        xAxis.a = true
        xAxis.t = true
        xAxis.f = context.getColor(R.color.chart_color_label)
        xAxis.j = context.getColor(R.color.chart_color_grid)
        xAxis.h = context.getColor(R.color.chart_color_grid)
        xAxis.f()
        xAxis.e()
        xAxis.r = false
        xAxis.F = true
        xAxis.g(5)
        xAxis.d()

        rightYAxisRenderer = LimitLineRenderer(chart)
        rightYAxisRenderer?.entries?.clear()
        chart.setRendererRightYAxis(rightYAxisRenderer)

        candleDataSet = CandleData()
        lineData = LineData()
    }

    // Names FragmentTradeV3 and the candle animation use.
    var indicatorData: LineData
        get() = lineData
        set(value) {
            lineData = value
        }
    val candleData get() = candleDataSet
    fun refreshBetLines() = redrawBetLines()
    fun updatePriceLabel(value: Float) = setPriceLabel(value)

    fun setData(entries: ArrayList<CandleEntry>, candles: ArrayList<Candle>) {
        // Copied so that later changes to the caller's list do not reach the chart.
        this.candles = ArrayList(candles)
        updateChart(entries) { logScaleAndRun {} }
    }

    private fun updateChart(
        entries: ArrayList<CandleEntry>? = null,
        onAdd: () -> Unit
    ) {
        entries?.let { this.entries = ArrayList(it) }
        // Everything below, including entries.last(), needs at least one entry.
        if (this.entries.isEmpty()) return

        val candleDataSet = CandleDataSet(this.entries).apply {
            d = 2//AxisDependency.RIGHT
            z = 0.45f
            y = true
            G = 0
            A = true
            x = Utils.convertDpToPixel(0.9f)
            F = context.getColor(redColor)
            C = Paint.Style.FILL
            E = context.getColor(greenColor)
            B = Paint.Style.FILL
            D = context.getColor(blueColor)
            k = false
            v = false
            u = false
            f = ChartValueFormatter(this@CandleChartController, 0)
            j = false
            m = Utils.convertDpToPixel(10f)
            b.clear()
            this.b.add(Color.WHITE)
        }

        this.candleDataSet = CandleData(candleDataSet)

        val data = CombinedData()
        data.k = this.candleDataSet
        data.j()
        data.j = lineData
        data.j()

        chart.setData(data)

        // Limit horizontal zoom relative to the data range
        val viewPortHandler = chart.viewPortHandler
        // Zero range falls back to Float.MAX_VALUE instead of a zero limit.
        val maxRange = chart.xRange * 1.5f
        viewPortHandler.h = if (maxRange == 0f) Float.MAX_VALUE else maxRange
        viewPortHandler.e(viewPortHandler.a, viewPortHandler.b)
        val viewPortHandler2 = chart.viewPortHandler
        viewPortHandler2.f = 8f
        viewPortHandler2.e(viewPortHandler2.a, viewPortHandler2.b)
        // Non-empty here because of the early return above.
        setPriceLabel(this.entries.last().f)
        chart.invalidate()
        onAdd()
    }

    fun logScaleAndRun(function: () -> Unit) {
        AppLog.log(
            "scaleX = ${chart.scaleX} | ${chart.xChartMax} | ${chart.visibleXRange} | ${chart.xRange}"
        )
        AppLog.log("scaleX count = ${candles.size}")
        // The posted task runs at least 10 ms later, so function always runs before it.
        chart.postDelayed(ControllerRedrawTask(this, 0), 10)
        function()
    }

    fun getFirstCandleStartMs(): Long {
        // Shifted back half a frame; with a 60000 ms frame, 30000 ms before the first candle
        // start. Throws on empty candles.
        return candles.first().start.timeInMillis - (timeFrame / 2)
    }

    fun drawBetLine(betLine: BetLine) {
        if (candles.isEmpty()) return
        val timeMls = System.currentTimeMillis();

        // Whole seconds left until the bet timestamp, in milliseconds; for example 90 s left gives
        // 90000. Negative once the timestamp has passed.
        val betTime = (betLine.bet.timestamp - (timeMls / 1000)) * 1000

        val dur = "${betLine.bet.amount}$ ${AppLog.formatDuration(betTime)}"
        AppLog.log("TTT_setBetLine $dur")
        val label = LimitLine(betLine.bet.value, dur)
        if (betLine.bet.isUp) {
            label.i = context.getColor(greenColor)
            label.f = context.getColor(betTextColor)
        } else {
            label.i = context.getColor(redColor)
            label.f = context.getColor(betTextColor)
        }

        label.l = if (betLine.bet.isUp) 1 else 2
        label.a(10.5f)
        label.b(0.8f)
        label.d = FontLoader.b(fontMedium, context)

        val firstTime = getFirstCandleStartMs()
        rightYAxisRenderer?.addEntry(betLine.bet.id,
            betLine.bet.entryIndexBet, firstTime, label,
            betLine.bet.timeFrame, betLine.bet.betDurationMls, betLine.bet.timeStartBetMls)
    }

    private fun setPriceLabel(value: Float) {
        // Values under 9999 keep six characters: 1.23456 becomes "1.2346", 123.4567 becomes
        // "123.45". Larger values are rounded to whole numbers.
        val valueFormat = if (value < 9999f)
            String.format("%.4f", value).slice(0..5)
        else String.format("%.0f", value)
        val label = LimitLine(value, valueFormat)
        label.f = context.getColor(labelColor)
        label.a(11.5f)
        label.l = 3
        label.b(1.2f)
        label.i = context.getColor(valueTextColor)
        val fontBold = R.font.poppins_bold
        label.d = FontLoader.b(fontBold, context)
        label.b = Utils.convertDpToPixel(label.b + 4)
        rightYAxisRenderer?.limitLine = label
    }

    fun animateCandle(
        targetValue: Float,
        newCandle: Boolean,
        final: Boolean,
        end: TradeRateUpdateAction
    ) {
        AppLog.log("___animation: $final")

        if (final) {
            pendingEntry = null
            // A new candle sits at the next 0.1 step with every price at the last close.
            if (newCandle && entries.isNotEmpty()) {
                val lastEntry = entries.last()
                val newEntry = CandleEntry(
                    lastEntry.c + 0.1f, lastEntry.f,
                    lastEntry.f, lastEntry.f, lastEntry.f
                )
                entries.add(newEntry)
            }

            if (entries.isNotEmpty()) {
                pendingEntry?.let { entries[entries.lastIndex] = it }
            } else {
                return
            }

            val currentEntry = entries.last()

            // Cancelled first so only one animator updates the last entry at a time.
            animator?.cancel()
            // Moves the close from its current value to targetValue over 250 ms; the end listener
            // receives end.
            animator = ValueAnimator.ofFloat(currentEntry.f, targetValue).apply {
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
            // The non-final path updates values at once, without animation.
            if (entries.isNotEmpty()) {
                val lastEntry = entries.last()

                if (newCandle) {
                    val newIndex = lastEntry.c + 0.1f
                    // pendingEntry keeps the values the last entry had before this update.
                    pendingEntry = CandleEntry(
                        newIndex, lastEntry.f,
                        lastEntry.f, lastEntry.f, lastEntry.f
                    )

                    val newEntry = CandleEntry(
                        newIndex, lastEntry.f,
                        lastEntry.f, lastEntry.f, targetValue
                    )
                    // d only grows and e only shrinks, so together they bound every close value.
                    if (newEntry.f > newEntry.d) newEntry.d = newEntry.f
                    if (newEntry.f < newEntry.e) newEntry.e = newEntry.f
                    entries.add(newEntry)
                } else {
                    // A separate object, so the in-place changes below do not alter it.
                    pendingEntry = CandleEntry(
                        lastEntry.c, lastEntry.d,
                        lastEntry.e, lastEntry.C, lastEntry.f
                    )

                    lastEntry.f = targetValue
                    if (targetValue > lastEntry.d) lastEntry.d = targetValue
                    if (targetValue < lastEntry.e) lastEntry.e = targetValue
                }

                // The price label follows the latest value even while no animation runs.
                setPriceLabel(targetValue)
            }
            // Here end runs synchronously, even when entries is empty.
            end()
        }
    }

    fun redrawBetLines() {
        // The renderer list is cleared first so that redrawn bet lines are not added twice.
        chart.axisRight.d()
        rightYAxisRenderer?.entries?.clear()
        betLines.forEach {
            drawBetLine(it)
        }
        chart.invalidate()
    }
}
