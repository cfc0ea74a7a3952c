/*
 * Forwards the main chart's gestures to FragmentTradeV3.syncIndicatorCharts together with the main
 * chart and its indicator array. Only gestures that can move the viewport trigger it: end, fling,
 * scale and translate. Taps and long presses do nothing.
 */
package app.ui.handlers

import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.melderex.testapp.ui.fragments.FragmentTradeV3

/**
 * Keeps the indicator charts' x zoom and scroll in step with the main chart while the user drags
 * or zooms it.
 */
class ChartGestureListener(
    private val fragment: FragmentTradeV3,
    private val chart: BarLineChartBase<*>,
    private val indicators: Array<BarLineChartBase<*>>
) : OnChartGestureListener {

    /**
     * The source chart and its targets are fixed at construction, so each listener serves exactly
     * one main chart.
     */
    private fun sync() = FragmentTradeV3.syncIndicatorCharts(chart, indicators)

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}

    /**
     * Syncing again when the gesture ends applies the chart's final position after its last move.
     */
    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) = sync()

    override fun onChartLongPressed(me: MotionEvent) {}

    override fun onChartDoubleTapped(me: MotionEvent) {}

    override fun onChartSingleTapped(me: MotionEvent) {}

    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float, velocityY: Float) = sync()

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) = sync()

    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) = sync()
}
