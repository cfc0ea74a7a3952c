package app.progress;

import android.animation.ValueAnimator;

import android.view.View;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.airbnb.lottie.model.layer.CompositionLayer;
import com.airbnb.lottie.utils.LottieValueAnimator;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * One listener is shared by several animated targets. classId decides how target is cast, so a
 * mismatched pair throws ClassCastException.
 */
public final class ValueAnimatorDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;

    public final Object target;

    public ValueAnimatorDispatcher(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (classId) {
            case 0:
                CircularProgressIndicator indicator = (CircularProgressIndicator) this.target;
                // The animator must carry an int property named "angle". Otherwise the value is
                // missing and unboxing it fails.
                indicator.sweepAngle = (int) animation.getAnimatedValue("angle");
                indicator.invalidate();
                break;
            case 1:
                // A Lottie composition layer follows the animator: its progress is the current
                // frame's position between the composition's start and end frames, e.g. frame 30
                // of 10..50 gives 0.5.
                CompositionLayer drawable = (CompositionLayer) this.target;
                drawable.setProgress(((LottieValueAnimator) animation).getAnimatedValueAbsolute());
                break;
            case 2:
                // A chart view redraws on every animation frame.
                ((View) this.target).postInvalidate();
                break;
            case 3:
                // The animator must produce Float values for this target.
                float cornersProgress = (float) animation.getAnimatedValue();
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.target;
                // The shape is only marked dirty and redrawn when the value actually changes,
                // so repeated equal frames cost nothing.
                if (materialShapeDrawable.getInterpolation() != cornersProgress) {
                    materialShapeDrawable.setInterpolation(cornersProgress);
                }
                break;
            default:
                // The collapsing hint of a text field follows the animated expansion fraction.
                ((CollapsingTextHelper) this.target).setExpansionFraction((Float) animation.getAnimatedValue());
                break;
        }
    }
}
