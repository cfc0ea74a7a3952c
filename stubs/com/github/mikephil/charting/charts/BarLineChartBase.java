// Stand-in for MPAndroidChart's BarLineChartBase (the library is not served): a chart with x and y
// axes. It computes the axis ranges and the content offsets, draws grid, data, limit lines and
// labels through the axis renderers, and lets the user drag and zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {

    protected int mMaxVisibleCount = 100;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    protected Paint mGridBackgroundPaint;
    protected Paint mBorderPaint;
    protected Paint mRenderPaint;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBorders = false;
    protected float mMinOffset = 15f;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    private boolean mCustomViewPortEnabled = false;

    private static final int TOUCH_NONE = 0, TOUCH_DRAG = 1, TOUCH_ZOOM = 2;
    private int mTouchMode = TOUCH_NONE;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private float mLastX, mLastY, mLastSpanX, mLastSpanY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(AxisDependency.LEFT);
        mAxisRight = new YAxis(AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Recomputes the axis ranges, the label values and the content offsets from the data. */
    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        // This passes false for inverted on every axis, while MPAndroidChart passes each axis's
        // isInverted().
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, false);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, false);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);
        calculateOffsets();
    }

    protected void calcMinMax() {
        if (mData.getEntryCount() == 0) {
            mXAxis.calculate(0f, 1f);
            mAxisLeft.calculate(0f, 1f);
            mAxisRight.calculate(0f, 1f);
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(AxisDependency.LEFT), mData.getYMax(AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(AxisDependency.RIGHT), mData.getYMax(AxisDependency.RIGHT));
    }

    @Override
    protected void calculateOffsets() {
        if (!mCustomViewPortEnabled) {
            float offsetLeft = getExtraLeftOffset();
            float offsetRight = getExtraRightOffset();
            float offsetTop = getExtraTopOffset();
            float offsetBottom = getExtraBottomOffset();
            // No room is made for the legend here, while MPAndroidChart adds legend offsets first
            // when the legend is enabled and not drawn inside.
            if (mAxisLeft.needsOffset()) {
                offsetLeft += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
            }
            if (mAxisRight.needsOffset()) {
                offsetRight += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
            }
            if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
                float height = mXAxisRenderer.getRequiredHeightSpace();
                // Every position but TOP adds the label height at the bottom, including BOTH_SIDED
                // and the INSIDE positions. MPAndroidChart adds it on both sides for BOTH_SIDED
                // and nothing for the INSIDE ones.
                if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) offsetTop += height;
                else offsetBottom += height;
            }
            float minOffset = Utils.convertDpToPixel(mMinOffset);
            mViewPortHandler.restrainViewPort(
                    Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                    Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
        }
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    protected void prepareValuePxMatrix() {
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
    }

    protected void prepareOffsetMatrix() {
        mRightAxisTransformer.prepareMatrixOffset();
        mLeftAxisTransformer.prepareMatrixOffset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint);

        // Label values for what is visible now (after zoom and scroll).
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX(), false);
        computeVisibleY(mAxisLeft, mAxisRendererLeft, mLeftAxisTransformer);
        computeVisibleY(mAxisRight, mAxisRendererRight, mRightAxisTransformer);

        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);
        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);

        int clipRestoreCount = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restoreToCount(clipRestoreCount);

        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);

        // Labels go on top of the data.
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        // Nothing is drawn after the labels, while MPAndroidChart goes on to draw value labels,
        // highlights, the legend and the description.
        mAxisRendererRight.renderAxisLabels(canvas);
    }

    private void computeVisibleY(YAxis axis, YAxisRenderer renderer, Transformer trans) {
        if (!axis.isEnabled()) return;
        float[] pts = new float[]{mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        trans.pixelsToValue(pts);
        renderer.computeAxis(pts[3], pts[1], false);
    }

    /** Draws every data set: candle sets as candles, line sets as lines. */
    protected void drawData(Canvas c) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, IDataSet<? extends Entry> set) {
        if (set == null || !set.isVisible() || set.getEntryCount() == 0) return;
        // Any other set type, such as bar, scatter or bubble, is skipped. In MPAndroidChart each
        // chart type's renderer draws its own sets.
        if (set instanceof CandleDataSet) drawCandles(c, (CandleDataSet) set);
        else if (set instanceof LineDataSet) drawLine(c, (LineDataSet) set);
    }

    /** Candles: a wick from high to low and a body from open to close. */
    protected void drawCandles(Canvas c, CandleDataSet set) {
        Transformer trans = getTransformer(set.getAxisDependency());
        float barSpace = set.getBarSpace();
        float low = getLowestVisibleX() - 1f;
        float high = getHighestVisibleX() + 1f;
        float[] shadow = new float[4];
        float[] body = new float[4];
        for (CandleEntry e : set.getValues()) {
            if (e == null || e.getX() < low || e.getX() > high) continue;
            float open = e.getOpen();
            float close = e.getClose();
            int color;
            Paint.Style style;
            if (close > open) {
                color = set.getIncreasingColor();
                style = set.getIncreasingPaintStyle();
            } else if (close < open) {
                color = set.getDecreasingColor();
                style = set.getDecreasingPaintStyle();
            } else {
                color = set.getNeutralColor();
                style = Paint.Style.STROKE;
            }
            shadow[0] = e.getX();
            shadow[1] = e.getHigh();
            shadow[2] = e.getX();
            shadow[3] = e.getLow();
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getShadowColor());
            c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);
            // With the candle bar off, only the wick is drawn, while MPAndroidChart draws the open
            // and close ticks as well.
            if (!set.getShowCandleBar()) continue;
            body[0] = e.getX() - 0.5f + barSpace;
            body[1] = close;
            body[2] = e.getX() + 0.5f - barSpace;
            body[3] = open;
            trans.pointValuesToPixel(body);
            mRenderPaint.setColor(color);
            mRenderPaint.setStyle(style);
            if (open == close) {
                c.drawLine(body[0], body[1], body[2], body[3], mRenderPaint);
            } else {
                c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]), mRenderPaint);
            }
        }
    }

    /** A straight line through the entries, with optional circles on the points. */
    protected void drawLine(Canvas c, LineDataSet set) {
        // Draws straight segments whatever the set's mode, with no fill or dashes, while
        // MPAndroidChart's line renderer follows the cubic and stepped modes.
        Transformer trans = getTransformer(set.getAxisDependency());
        int count = set.getEntryCount();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY();
        }
        trans.pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 1; i < count; i++) path.lineTo(pts[i * 2], pts[i * 2 + 1]);
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        if (set.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            // The circles get half of getCircleRadius(), while MPAndroidChart draws them with the
            // full radius.
            for (int i = 0; i < count; i++) c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius() / 2f, mRenderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        // All touch handling is inline, so taps do not highlight, a fling does not keep scrolling
        // and a double tap does not zoom. MPAndroidChart's BarLineChartTouchListener does all
        // three.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mTouchMode = TOUCH_DRAG;
                // The chart handles the gesture itself: scrolling parents must not take it over.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    mLastSpanX = Math.abs(event.getX(0) - event.getX(1));
                    mLastSpanY = Math.abs(event.getY(0) - event.getY(1));
                    mTouchMode = TOUCH_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_DRAG && mDragEnabled) {
                    float dX = event.getX() - mLastX;
                    float dY = event.getY() - mLastY;
                    mLastX = event.getX();
                    mLastY = event.getY();
                    Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                    m.postTranslate(dX, dY);
                    mViewPortHandler.refresh(m, this, true);
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dX, dY);
                } else if (mTouchMode == TOUCH_ZOOM && event.getPointerCount() >= 2) {
                    float spanX = Math.abs(event.getX(0) - event.getX(1));
                    float spanY = Math.abs(event.getY(0) - event.getY(1));
                    float minSpan = Utils.convertDpToPixel(10f);
                    float scaleX = mScaleXEnabled && spanX > minSpan && mLastSpanX > minSpan ? spanX / mLastSpanX : 1f;
                    float scaleY = mScaleYEnabled && spanY > minSpan && mLastSpanY > minSpan ? spanY / mLastSpanY : 1f;
                    if (mPinchZoomEnabled) scaleX = scaleY = Math.max(scaleX, scaleY);
                    mLastSpanX = spanX;
                    mLastSpanY = spanY;
                    float focusX = (event.getX(0) + event.getX(1)) / 2f - mViewPortHandler.offsetLeft();
                    float focusY = (event.getY(0) + event.getY(1)) / 2f - mViewPortHandler.contentBottom();
                    Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
                    m.postScale(scaleX, scaleY, focusX, focusY);
                    mViewPortHandler.refresh(m, this, true);
                    mLastGesture = ChartTouchListener.ChartGesture.PINCH_ZOOM;
                    if (mGestureListener != null) mGestureListener.onChartScale(event, scaleX, scaleY);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = TOUCH_NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = TOUCH_NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                break;
        }
        return true;
    }

    /** Forgets the current gesture. */
    public void resetTracking() {
        mTouchMode = TOUCH_NONE;
        mLastGesture = ChartTouchListener.ChartGesture.NONE;
    }

    /** Zooms in by 1.4 on both axes around the centre of the content. */
    public void zoomIn() {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(1.4f, 1.4f, mViewPortHandler.contentWidth() / 2f, -mViewPortHandler.contentHeight() / 2f);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Scrolls so that the left edge of the content shows the given x value (as far as the data allows). */
    public void moveViewToX(float xValue) {
        // This scrolls at once, while MPAndroidChart queues it as a viewport job that waits until
        // the chart has its size.
        float[] pts = new float[]{xValue, 0f};
        mLeftAxisTransformer.getValueMatrix().mapPoints(pts);
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        float[] values = new float[9];
        m.getValues(values);
        values[Matrix.MTRANS_X] = -pts[0] * values[Matrix.MSCALE_X];
        m.setValues(values);
        mViewPortHandler.refresh(m, this, true);
    }

    /** Lowest x value visible in the content area. */
    public float getLowestVisibleX() {
        float[] pts = new float[]{mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        return Math.max(mXAxis.mAxisMinimum, pts[0]);
    }

    /** Highest x value visible in the content area. */
    public float getHighestVisibleX() {
        float[] pts = new float[]{mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()};
        mLeftAxisTransformer.pixelsToValue(pts);
        return Math.min(mXAxis.mAxisMaximum, pts[0]);
    }

    public float getVisibleXRange() {
        return Math.abs(getHighestVisibleX() - getLowestVisibleX());
    }

    /** Fixed offsets (pixels) around the content, instead of ones computed from the labels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        // This applies at once, while MPAndroidChart posts it to run on the view's message queue.
        mCustomViewPortEnabled = true;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareOffsetMatrix();
        prepareValuePxMatrix();
    }

    /** Goes back to offsets computed from the axis labels. */
    public void resetViewPortOffsets() {
        mCustomViewPortEnabled = false;
        calculateOffsets();
    }

    public Transformer getTransformer(AxisDependency which) {
        return which == AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public void setRendererRightYAxis(YAxisRenderer rendererRightYAxis) { mAxisRendererRight = rendererRightYAxis; }
    public YAxisRenderer getRendererRightYAxis() { return mAxisRendererRight; }
    /**
     * Only stored. No value labels are drawn here, so this limit changes nothing, while
     * MPAndroidChart uses it to decide when values are labelled.
     */
    public void setMaxVisibleValueCount(int count) { mMaxVisibleCount = count; }
    /**
     * Only stored. The y axes are never rescaled to the visible entries, which MPAndroidChart does
     * on each draw when this is set.
     */
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    /**
     * Only stored. Nothing here zooms on a double tap, while MPAndroidChart's touch listener does
     * when this is set.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setGridBackgroundColor(int color) { mGridBackgroundPaint.setColor(color); }
    public void setDrawBorders(boolean enabled) { mDrawBorders = enabled; }
    public void setBorderColor(int color) { mBorderPaint.setColor(color); }
    /** Border width in dp, stored in pixels. */
    public void setBorderWidth(float width) { mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width)); }
    /** Minimum offset around the content, in dp. */
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public float getMinOffset() { return mMinOffset; }
}
