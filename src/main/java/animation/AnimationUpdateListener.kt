/*
 * Drives the last candle from animator frames: each frame rewrites the shared CandleEntry, then
 * the controller moves the tag and redraws.
 */
package animation

import android.animation.ValueAnimator
import app.chart2.CandleChartController
import com.github.mikephil.charting.data.CandleEntry

/**
 * Moves the close of the last candle along the animation, keeps high and low around it, moves the
 * price tag and redraws the chart.
 */
class AnimationUpdateListener(
    private val kind: Int,
    private val entry: CandleEntry,
    private val controller: CandleChartController
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce floats (ofFloat); any other value type fails this cast.
        val value = animation.animatedValue as Float
        entry.close = value
        // Widening keeps the wick around the body: with low 1.10 and a frame of 1.09, low becomes
        // 1.09, so the close never lies outside high and low.
        if (value > entry.high) entry.high = value
        if (value < entry.low) entry.low = value
        // Both run after the entry changes, so the redrawn frame shows the new close and its tag
        // together.
        controller.updatePriceLabel(value)
        controller.chart.invalidate()
    }
}
