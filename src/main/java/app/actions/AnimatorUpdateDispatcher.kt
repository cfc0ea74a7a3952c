/*
 * Routes each animator frame by kind: 0 stores the Float on a ChartView and redraws its bounds, 1
 * shows the value after a dollar sign in a TextView, and any other kind sets the alpha of a
 * FadeTarget's view.
 */
package app.actions

import android.animation.ValueAnimator
import android.widget.TextView
import textfield.FadeTarget

/**
 * Forwards animator updates to [target]; [kind] selects how the animated value is applied.
 */
class AnimatorUpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as ChartView
                view.animatedValue = animation.animatedValue as Float
                view.invalidate(view.bounds)
            }

            1 -> {
                val holder = target as TextView
                // An animated value of 12 yields the text "$12".
                holder.text = "$" + (animation.animatedValue)
            }

            else -> {
                val view = target as FadeTarget
                view.view.alpha = animation.animatedValue as Float
            }
        }
    }
}
