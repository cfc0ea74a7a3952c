/*
 * Animator listener for a circular progress indicator that acts only when the animation is
 * cancelled. It then writes the target progress, truncated to an int, into the indicator's f
 * field, redraws and sets N to null. Every other callback does nothing.
 */
package app.progress;

import android.animation.Animator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class IndicatorAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressIndicator indicator;
    public final double progress;

    public IndicatorAnimatorListener(CircularProgressIndicator indicator, double progress) {
        this.indicator = indicator;
        this.progress = progress;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The cast truncates toward zero, so 72.9 becomes 72.
        int num = (int) this.progress;
        CircularProgressIndicator indicator = this.indicator;
        indicator.f = num;
        indicator.invalidate();
        indicator.N = null;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
    }
}
