// Stand-in for MPAndroidChart's ViewPortHandler (the library is not served): the content area of a
// chart and its touch matrix (zoom and scroll), kept within the allowed scale and translation. Fields
// under the short names the app's code uses: a = touch matrix, b = content rect, h / f = maximum x / y
// scale; f() = offsetRight(), e(matrix, rect) = limitTransAndScale.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {

    public final Matrix a = new Matrix();
    public RectF b = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    private float mMinScaleX = 1f;
    public float h = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    public float f = Float.MAX_VALUE;
    private final float[] matrixBuffer = new float[9];

    public void setChartDimens(float width, float height) {
        float offsetLeft = offsetLeft();
        float offsetTop = offsetTop();
        float offsetRight = offsetRight();
        float offsetBottom = offsetBottom();
        mChartHeight = height;
        mChartWidth = width;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        b.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() { return b.left; }
    public float offsetRight() { return mChartWidth - b.right; }

    /** Same as offsetRight. */
    public float f() { return offsetRight(); }
    public float offsetTop() { return b.top; }
    public float offsetBottom() { return mChartHeight - b.bottom; }
    public float contentLeft() { return b.left; }
    public float contentRight() { return b.right; }
    public float contentTop() { return b.top; }
    public float contentBottom() { return b.bottom; }
    public float contentWidth() { return b.width(); }
    public float contentHeight() { return b.height(); }
    public RectF getContentRect() { return b; }
    public float getChartWidth() { return mChartWidth; }
    public float getChartHeight() { return mChartHeight; }
    public Matrix getMatrixTouch() { return a; }

    public float getScaleX() {
        a.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        a.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MSCALE_Y];
    }

    public float getTransX() {
        a.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MTRANS_X];
    }

    /** Sets the given matrix as the touch matrix, keeps it within limits and redraws the chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        a.set(newMatrix);
        limitTransAndScale(a, b);
        if (invalidate) chart.invalidate();
        newMatrix.set(a);
        return newMatrix;
    }

    /**
     * Keeps the scale between the minimum and maximum and the translation such that the zoomed
     * content always covers the content area.
     */
    public void limitTransAndScale(Matrix matrix, RectF content) {
        float[] vals = new float[9];
        matrix.getValues(vals);
        float scaleX = Math.min(Math.max(mMinScaleX, vals[Matrix.MSCALE_X]), h);
        float scaleY = Math.min(Math.max(mMinScaleY, vals[Matrix.MSCALE_Y]), f);
        float width = content != null ? content.width() : 0f;
        float height = content != null ? content.height() : 0f;
        float maxTransX = -width * (scaleX - 1f);
        float transX = Math.min(Math.max(vals[Matrix.MTRANS_X], maxTransX), 0f);
        float maxTransY = height * (scaleY - 1f);
        float transY = Math.max(Math.min(vals[Matrix.MTRANS_Y], maxTransY), 0f);
        vals[Matrix.MSCALE_X] = scaleX;
        vals[Matrix.MSCALE_Y] = scaleY;
        vals[Matrix.MTRANS_X] = transX;
        vals[Matrix.MTRANS_Y] = transY;
        matrix.setValues(vals);
    }

    /** Same as limitTransAndScale. */
    public void e(Matrix matrix, RectF content) {
        limitTransAndScale(matrix, content);
    }

    public void setMaximumScaleX(float xScale) {
        if (xScale == 0f) xScale = Float.MAX_VALUE;
        h = xScale;
        limitTransAndScale(a, b);
    }

    public void setMaximumScaleY(float yScale) {
        if (yScale == 0f) yScale = Float.MAX_VALUE;
        f = yScale;
        limitTransAndScale(a, b);
    }

    public boolean isInBoundsLeft(float x) { return b.left <= x + 1; }
    public boolean isInBoundsRight(float x) { return b.right >= ((int) (x * 100f)) / 100f - 1; }
}
