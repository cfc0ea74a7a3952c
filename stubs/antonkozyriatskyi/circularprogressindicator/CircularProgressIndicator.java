// Stand-in for antonKozyriatskyi's CircularProgressIndicator view (the library is not served): a plain View
// that draws a grey track, the progress arc from the start angle and the current value as text. Only the
// members the app uses: setProgress(current, max), getProgress(), and the fields that app/progress reads and
// writes under their short names: a (progress paint), e (start angle), f (sweep angle), N (progress animator).
package antonkozyriatskyi.circularprogressindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressIndicator extends View {
    /** Paint of the progress arc. */
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Start angle of the arc in degrees (270 = top). */
    public int e = 270;
    /** Sweep angle of the arc in degrees. */
    public int f;
    /** Running progress animation, if any. */
    public ValueAnimator N;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private double progress;
    private double maxProgress = 100.0;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        a.setStyle(Paint.Style.STROKE);
        a.setStrokeCap(Paint.Cap.ROUND);
        a.setStrokeWidth(8 * density);
        a.setColor(Color.parseColor("#3F51B5"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(8 * density);
        trackPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    /** Shows current out of max: the arc sweeps current / max of the full circle. */
    public void setProgress(double current, double max) {
        maxProgress = max;
        progress = Math.min(current, max);
        // The sweep is set at once and N is never started here, unlike the library, which by
        // default animates the arc from the old value to the new one.
        f = max > 0 ? (int) (360 * progress / max) : 0;
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = a.getStrokeWidth() / 2;
        arcBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(arcBounds, trackPaint);
        canvas.drawArc(arcBounds, e, f, false, a);
        float textY = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf((int) progress), arcBounds.centerX(), textY, textPaint);
    }
}
