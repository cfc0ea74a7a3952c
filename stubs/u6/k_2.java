// MPAndroidChart stand-in: YAxisRenderer under the obfuscated name app/media/BetAxisRenderer.java
// extends. The hooks carry the short names the app overrides: r = drawYLabels, t = renderAxisLabels,
// u = renderGridLines, v = renderAxisLine, w = renderLimitLines; the fields b, d, D, I, J, K are the
// renderer's view-port handler, transformer, limit-line paint, path, point buffer and clip rect.
package u6;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class k_2 extends YAxisRenderer {

    protected final ViewPortHandler b;
    protected final Transformer d;
    protected final Paint D;
    protected final Path I;
    protected final float[] J;
    protected final RectF K;

    public k_2(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        b = mViewPortHandler;
        d = mTrans;
        D = mLimitLinePaint;
        I = mRenderLimitLines;
        J = mRenderLimitLinesBuffer;
        K = mLimitLineClippingRect;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        r(c, fixedPosition, positions, offset);
    }

    public void r(Canvas c, float fixedPosition, float[] positions, float offset) {
        super.drawYLabels(c, fixedPosition, positions, offset);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        t(c);
    }

    public void t(Canvas c) {
        super.renderAxisLabels(c);
    }

    @Override
    public void renderGridLines(Canvas c) {
        u(c);
    }

    public void u(Canvas c) {
        super.renderGridLines(c);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        v(c);
    }

    public void v(Canvas c) {
        super.renderAxisLine(c);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        w(c);
    }

    public void w(Canvas c) {
        super.renderLimitLines(c);
    }
}
