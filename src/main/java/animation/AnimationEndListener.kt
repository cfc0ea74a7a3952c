/*
 * Bridges an Animator's end event to a TradeRateUpdateAction, so the work waiting on the candle
 * animation runs after its final frame.
 */
package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.chart2.CandleChartController
import app.ui.handlers.TradeRateUpdateAction
import com.github.mikephil.charting.data.CandleEntry

/**
 * Runs end once the candle animation has finished.
 */
class AnimationEndListener(
    private val controller: CandleChartController,
    private val entry: CandleEntry,
    private val end: TradeRateUpdateAction
) : AnimatorListenerAdapter() {
    /**
     * The Animator framework also calls this after a cancel, so the action runs for cancelled runs
     * too.
     */
    override fun onAnimationEnd(animation: Animator) {
        end.invoke()
    }
}
