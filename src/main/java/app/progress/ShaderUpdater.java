/*
 * Builds a gradient shader for a circular progress indicator, going from the colour of its a
 * object to a given end colour. The shader is rotated about the view centre by the indicator's e
 * value, set on a, and the view is redrawn. The gradient code picks the kind: 1 is linear, 2 is
 * radial and 3 is sweep.
 */
package app.progress;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

public final class ShaderUpdater implements Runnable {
    public final CircularProgressIndicator indicator;
    public final int gradient;
    public final int endGradientColor;
    public ShaderUpdater(CircularProgressIndicator indicator, int gradient, int endGradientColor) {
        this.indicator = indicator;
        this.gradient = gradient;
        this.endGradientColor = endGradientColor;
    }

    @Override
    public void run() {
        Shader shader = null;
        int endGradientColor = this.endGradientColor;
        final CircularProgressIndicator indicator = this.indicator;
        // Half the width and half the height give the centre; for a 200 by 100 view that is (100,
        // 50), and the radial shader also uses the half width, 100, as its radius.
        float width = (float)indicator.getWidth() / 2.0F;
        float height = (float)indicator.getHeight() / 2.0F;
        int startGradientColor = indicator.a.getColor();
        switch(this.gradient) {
            case 1:
                shader = new LinearGradient(0.0F, 0.0F, (float)indicator.getWidth(), (float)indicator.getHeight(), startGradientColor, endGradientColor, Shader.TileMode.CLAMP);
                break;
            case 2:
                shader = new RadialGradient(width, height, width, startGradientColor, endGradientColor, Shader.TileMode.MIRROR);
                break;
            case 3:
                shader = new SweepGradient(width, height, new int[]{startGradientColor, endGradientColor}, null);
        }

        // Any other gradient code leaves shader null; the rotation is skipped and null is passed
        // to a.setShader.
        if (shader != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(indicator.e, width, height);
            shader.setLocalMatrix(matrix);
        }

        indicator.a.setShader((Shader)shader);
        indicator.invalidate();
    }
}
