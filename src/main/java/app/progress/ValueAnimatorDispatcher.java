/*
 * One animator update listener shared by several animations, where classId decides how each frame
 * is applied to an untyped target. Id 0 copies the "angle" value into a circular indicator and
 * redraws it, and 1 pushes a relative progress into the drawable of an s_2 owner. Id 2 invalidates
 * a chart marker, 3 drives a shape drawable's corner interpolation, and any other id sets a
 * collapsing text helper's expansion fraction. The target's class must match the id, or the cast
 * fails.
 */
package app.progress;

import android.animation.ValueAnimator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.chart.ChartMarker;

import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

import h5.s_2;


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
                // The animator must carry an Integer-valued property named "angle"; any other
                // boxed type fails this cast.
                indicator.f = (int) animation.getAnimatedValue("angle");
                indicator.invalidate();
                break;
            case 1:
                s_2 owner = (s_2) this.target;
                p5.c_2 drawable = owner.I;
                if (drawable != null) {
                    t5.c_2 source = owner.c;
                    h5.f_2 range = source.F;
                    // relative position of the current value between the range bounds
                    float progress;
                    if (range == null) {
                        progress = 0.0F;
                    } else {
                        float value = source.f;
                        float start = range.k;
                        // For example, value 30 in a range from 10 to 50 gives (30 - 10) / (50 -
                        // 10) = 0.5.
                        progress = (value - start) / (range.l - start);
                    }
                    drawable.o(progress);
                    return;
                }
                break;
            case 2:
                ((ChartMarker) this.target).postInvalidate();
                break;
            case 3:
                float cornersProgress = (float) animation.getAnimatedValue();
                // The target is the sheet's shape drawable, whose corner interpolation follows the
                // animator.
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.target;
                if (materialShapeDrawable != null) {
                    // Only a changed fraction is written, so frames that repeat the same value
                    // skip the redraw.
                    if (materialShapeDrawable.getInterpolation() != cornersProgress) {
                        materialShapeDrawable.setInterpolation(cornersProgress);
                        materialShapeDrawable.invalidateSelf();
                    }
                }
                break;
            default:
                ((CollapsingTextHelper) this.target).setExpansionFraction((Float) animation.getAnimatedValue());
                break;
        }
    }
}
