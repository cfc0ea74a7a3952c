/*
 * Extends the right-axis renderer of MPAndroidChart to draw two overlays. renderAxisLabels() draws
 * a current-value line from the last visible entry of the last data set to the right edge, with an
 * arrow-shaped tag on the axis. renderLimitLines() draws each BetLine as a line from its entry
 * point to a computed expiry point, with a label box and markers. Both share the base class's
 * paint, path, point buffer and clip rect. After drawing a bet, its box bounds are written back
 * into the BetLine so that bets drawn later can move their boxes clear of it.
 */
package app.media;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.binaryoptions.coursesapp.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws the right axis, a current-value tag and the bets added through addEntry(). The copy-on-write
 * list lets addEntry() add entries while renderLimitLines() iterates without a
 * ConcurrentModificationException.
 */
public final class BetAxisRenderer extends YAxisRenderer {

    /**
     * Bets in insertion order; they are drawn from last to first.
     */
    public final CopyOnWriteArrayList<BetLine> entries;
    public final Context context;
    public final CombinedChart chart;

    /**
     * Set from outside; while it is null renderAxisLabels() draws only the base axis labels.
     */
    public LimitLine limitLine;

    /**
     * Built on the chart's right axis and its transformer, so limit values are converted as
     * right-axis values.
     */
    public BetAxisRenderer(CombinedChart chart) {
        super(chart.getViewPortHandler(),
                chart.getAxisRight(),
                chart.getTransformer(YAxis.AxisDependency.RIGHT));
        entries = new CopyOnWriteArrayList<>();
        this.chart = chart;
        context = chart.getContext();
    }

    // Draws the current-value line from the last visible entry to the right edge, with a tag on the axis
    @Override
    public void renderAxisLabels(Canvas canvas) {
        super.renderAxisLabels(canvas);
        int clipRestoreCount = canvas.save();
        if (limitLine != null) {
            RectF content = mViewPortHandler.getContentRect();
            // The right edge is widened by offsetRight() so the tag drawn right of the content
            // area is not clipped.
            mLimitLineClippingRect.set(
                    content.left,
                    content.top,
                    content.right + mViewPortHandler.offsetRight(),
                    content.bottom
            );
            // A negative inset grows the clip up and down by the line width, so a line lying on
            // the top or bottom edge is not cut.
            mLimitLineClippingRect.inset(0.f, -limitLine.getLineWidth());
            canvas.clipRect(mLimitLineClippingRect);
            mLimitLinePaint.setStyle(limitLine.getTextStyle());
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setColor(limitLine.getLineColor());
            mLimitLinePaint.setTypeface(limitLine.getTypeface());
            mLimitLinePaint.setStrokeWidth(limitLine.getLineWidth());
            mLimitLinePaint.setTextSize(limitLine.getTextSize());
            mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
            // Only y matters here: after conversion pts[1] is the pixel y of the limit value and
            // pts[0] is unused.
            float[] pts = mRenderLimitLinesBuffer;
            pts[0] = 0;
            pts[1] = limitLine.getLimit();
            mTrans.pointValuesToPixel(pts);
            Path limitLinePath = mRenderLimitLines;
            limitLinePath.reset();
            float startX = content.left;
            // endX holds the pixel y of the limit, not an x.
            float endX = pts[1];
            Float x = null;
            // x stays null unless the last entry of the last data set lies in the visible x range;
            // the line then starts at that entry's pixel x, otherwise at the content's left edge.
            CombinedData data = chart.getData();
            if (data != null) {
                int dataSetCount = data.getDataSetCount();
                if (dataSetCount > 0) {
                    IDataSet<? extends Entry> dataSet = data.getDataSetByIndex(dataSetCount - 1);
                    if (dataSet != null) {
                        int entryCount = dataSet.getEntryCount();
                        if (entryCount > 0) {
                            Entry entry = dataSet.getEntryForIndex(entryCount - 1);
                            if (entry != null) {
                                float lowestXLeft = chart.getLowestVisibleX();
                                float highestXLeft = chart.getHighestVisibleX();
                                boolean entryVisibleLeft = (entry.getX() >= lowestXLeft && entry.getX() <= highestXLeft);
                                if (entryVisibleLeft) {
                                    float entryX = entry.getX();
                                    float[] pixelPoint = new float[]{entryX, 0f};
                                    chart.getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixel(pixelPoint);
                                    x = pixelPoint[0];
                                }
                            }
                        }
                    }
                }
            }
            float finalLineX = (x != null) ? x : startX;
            limitLinePath.moveTo(finalLineX, endX);
            limitLinePath.lineTo(content.right, pts[1]);
            canvas.drawPath(limitLinePath, mLimitLinePaint);
            limitLinePath.reset();
            // The tag is centred on the line. labely puts the baseline half a text height below
            // it, and the box reaches textHeight / 1.5 beyond the text above and below. Example:
            // text height 12 and a line at y 200 give labely 206, padding 8, and a box from 186 to
            // 214.
            float textHeight = Utils.calcTextHeight(mLimitLinePaint, limitLine.getLabel());
            float labelx = content.right;
            float labely = pts[1] + textHeight / 2f;
            float paddingX = textHeight / 1.5f;
            float boxLeft = content.right + mViewPortHandler.offsetRight();
            float boxTop = labely - textHeight - paddingX;
            float boxBottom = labely + paddingX;
            // The tag spans from content.right to the far right of the offset area, with a notch
            // whose tip lies 20 px left of content.right at the line's height.
            Path arrowPath = new Path();
            arrowPath.moveTo(boxLeft, boxTop);
            arrowPath.lineTo(content.right, boxTop);
            arrowPath.lineTo(content.right - 20f, boxTop + (boxBottom - boxTop) / 2f);
            arrowPath.lineTo(content.right, boxBottom);
            arrowPath.lineTo(boxLeft, boxBottom);
            arrowPath.close();
            canvas.drawPath(arrowPath, mLimitLinePaint);
            // Switches to the text colour; the paint is shared with renderLimitLines(), which sets
            // every property again before use.
            mLimitLinePaint.setColor(limitLine.getTextColor());
            // A fresh paint with default fill style draws the text, so the shape paint's stroke
            // settings do not apply to it.
            Paint textPaint = new Paint();
            textPaint.setTypeface(limitLine.getTypeface());
            textPaint.setTextSize(mLimitLinePaint.getTextSize());
            textPaint.setColor(mLimitLinePaint.getColor());
            // The text starts at content.right; the leading space acts as padding.
            canvas.drawText(
                    " " + limitLine.getLabel(),
                    labelx,
                    labely,
                    textPaint
            );
            if (clipRestoreCount > 0)
                canvas.restoreToCount(clipRestoreCount);
        }
    }

    // Draws each bet: a line from its entry point to its expiry point, and a label box that is
    // moved left when it overlaps the box of another bet
    @Override
    public void renderLimitLines(Canvas canvas) {
        if (!entries.isEmpty()) {
            // Bets are drawn from newest to oldest, so newer boxes are placed first and older ones
            // move around them.
            for (int i = entries.size() - 1; i >= 0; i--) {
                BetLine bet = entries.get(i);
                int clipRestoreCount = canvas.save();
                if (bet != null) {
                    // The connector from the box to the entry point is drawn in this colour; the
                    // span to the expiry point is drawn in white.
                    int color = ContextCompat.getColor(context, R.color.limit_line_bet_alpha);
                    RectF content = mViewPortHandler.getContentRect();
                    mLimitLineClippingRect.set(
                            content.left,
                            content.top,
                            content.right + mViewPortHandler.offsetRight(),
                            content.bottom
                    );
                    LimitLine betLimitLine = bet.limitLine;
                    mLimitLineClippingRect.inset(0.f, -betLimitLine.getLineWidth());
                    canvas.clipRect(mLimitLineClippingRect);
                    // The paint, path, point buffer and clip rect are shared with renderAxisLabels(),
                    // so style, colour, width and size are set again for every bet.
                    mLimitLinePaint.setStyle(betLimitLine.getTextStyle());
                    mLimitLinePaint.setPathEffect(null);
                    mLimitLinePaint.setColor(color);
                    mLimitLinePaint.setTypeface(betLimitLine.getTypeface());
                    mLimitLinePaint.setStrokeWidth(betLimitLine.getLineWidth());
                    mLimitLinePaint.setTextSize(betLimitLine.getTextSize());
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    float[] pts = mRenderLimitLinesBuffer;
                    pts[0] = 0;
                    pts[1] = betLimitLine.getLimit();
                    mTrans.pointValuesToPixel(pts);
                    Path limitLinePath = mRenderLimitLines;
                    limitLinePath.reset();
                    // Zero dp, so the gaps below are exactly 20 px.
                    float paddingX = Utils.convertDpToPixel(0);
                    String label = betLimitLine.getLabel();
                    float boxHeight = Utils.calcTextHeight(mLimitLinePaint, label);
                    // Both default to content.right, used when the entry point or the expiry point
                    // is not visible.
                    float lineStartX = content.right;
                    float textWidth = (int) mLimitLinePaint.measureText(label);
                    float boxY = pts[1] + boxHeight / 2f;
                    float paddingY = boxHeight / 3;
                    float lineMidX = content.right;
                    long offset = bet.offset;
                    Float[] xPair = new Float[]{null, null};
                    CombinedData data = chart.getData();
                    if (data != null) {
                        int dataSetCount = data.getDataSetCount();
                        if (dataSetCount > 0) {
                            IDataSet<? extends Entry> dataSet = data.getDataSetByIndex(dataSetCount - 1);
                            if (dataSet != null) {
                                // Positions come from the entry at bet.index in the last data set;
                                // when that index is past its end, both ends fall back to
                                // content.right.
                                if (dataSet.getEntryCount() > bet.index) {
                                    Entry entry = dataSet.getEntryForIndex(bet.index);
                                    if (entry != null) {
                                        float entryX = entry.getX();
                                        Float convertedEndX;
                                        // convertedEndX is in chart x units: start / unitWidth
                                        // shifted by the entry's x, then moved right by how far
                                        // end lies beyond the entry's time, offset + entryX *
                                        // unitWidth. Example: unitWidth 600000, entryX 5, start
                                        // 1200000 gives 2 + 5 = 7. An end at offset + 3600000
                                        // gives difference 1, so the expiry point is 8. A negative
                                        // difference never moves it left. Any of duration, ratio,
                                        // start or end at zero or below gives no expiry point.
                                        if (bet.duration > 0 && bet.ratio > 0 && bet.start > 0 && bet.end > 0) {
                                            // With ratio 0.1 a duration of 60000 gives a period of
                                            // 600000; unitWidth scales it by the x axis's granularity.
                                            long period = (long) (bet.duration / bet.ratio);
                                            float unitWidth = period * chart.getXAxis().getGranularity();
                                            convertedEndX = bet.start / unitWidth + entryX;
                                            float difference = (bet.end - (offset + Math.round(entryX * unitWidth))) / unitWidth;
                                            if (difference > 0) {
                                                convertedEndX = convertedEndX + difference;
                                            }
                                        } else {
                                            convertedEndX = null;
                                        }
                                        float lowestX = chart.getLowestVisibleX();
                                        float highestX = chart.getHighestVisibleX();
                                        // left only requires the entry not to be past the right
                                        // edge; an entry scrolled off to the left still gets a
                                        // pixel x, which lies left of the content and is clipped.
                                        boolean left = entryX <= highestX;
                                        // The expiry point counts only when it lies inside the
                                        // visible range.
                                        boolean right = convertedEndX != null
                                                && convertedEndX >= lowestX && convertedEndX <= highestX;
                                        if (left) {
                                            float[] pixelPoint = new float[]{entryX, 0f};
                                            chart.getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixel(pixelPoint);
                                            xPair[0] = pixelPoint[0];
                                        }
                                        if (right) {
                                            float[] pixelPoint = new float[]{convertedEndX, 0f};
                                            chart.getTransformer(YAxis.AxisDependency.RIGHT).pointValuesToPixel(pixelPoint);
                                            xPair[1] = pixelPoint[0];
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Float leftX = xPair[0];
                    float startX = leftX != null ? leftX : lineStartX;
                    Float rightX = xPair[1];
                    float endX = rightX != null ? rightX : lineMidX;
                    // The box ends 20 px left of the entry point and is 20 px wider than the text.
                    // Vertically it is centred on the line, with a third of the text height as
                    // padding. Example: startX 500 and text width 60 give boxRight 480 and boxLeft
                    // 400.
                    float boxRight = startX - (20f + paddingX);
                    float boxLeft = boxRight - (20f + textWidth);
                    float boxTop = boxY - boxHeight - paddingY;
                    float boxBottom = boxY + paddingY;
                    // The newest bet (i == size - 1) is drawn first and never moves. Each older
                    // bet is checked against the stored bounds of every other bet. For newer bets
                    // those bounds come from this pass; for older bets they come from the previous
                    // draw. Bets never drawn yet have null bounds and are skipped.
                    if (!entries.isEmpty() && i < entries.size() - 1) {
                        for (int j = entries.size() - 1; j >= 0; j--) {
                            if (j != i) {
                                BetLine otherBet = entries.get(j);
                                if (otherBet.boxTop != null && otherBet.boxBottom != null && otherBet.lineX != null && otherBet.boxLeft != null) {
                                    // Overlap uses a 5 px margin. It only checks whether the other
                                    // box's top or bottom edge, or its right edge (lineX) or left
                                    // edge, falls inside this box. On overlap this box is moved to
                                    // end 20 px left of the other's left edge, and a later j may
                                    // move it again.
                                    boolean verticalOverlap = otherBet.boxTop >= boxTop - 5 && otherBet.boxTop <= boxBottom + 5;
                                    if (otherBet.boxBottom <= boxBottom + 5 && otherBet.boxBottom >= boxTop - 5)
                                        verticalOverlap = true;
                                    boolean horizontalOverlap = otherBet.lineX >= boxLeft - 5 && otherBet.lineX <= boxRight + 5;
                                    if (otherBet.boxLeft >= boxLeft - 5 && otherBet.boxLeft <= boxRight + 5)
                                        horizontalOverlap = true;
                                    if (verticalOverlap && horizontalOverlap) {
                                        boxRight = otherBet.boxLeft - (20f + paddingX);
                                        boxLeft = boxRight - (20f + textWidth);
                                    }
                                }
                            }
                        }
                    }
                    // y is the bet's level in pixels. First the connector runs from the box's
                    // right edge to the entry point, then the white span runs to the expiry point
                    // or to content.right.
                    float y = pts[1];
                    limitLinePath.moveTo(boxRight, y);
                    limitLinePath.lineTo(startX, y);
                    canvas.drawPath(limitLinePath, mLimitLinePaint);
                    limitLinePath.reset();
                    limitLinePath.moveTo(startX, y);
                    limitLinePath.lineTo(endX, y);
                    mLimitLinePaint.setColor(Color.WHITE);
                    canvas.drawPath(limitLinePath, mLimitLinePaint);
                    limitLinePath.reset();
                    // Only a visible expiry point gets a vertical line across the content, a 20 px
                    // flag with a 10 px notch at its top, and a dot on the bet's line.
                    if (rightX != null) {
                        Path linePath = new Path();
                        linePath.moveTo(endX, content.bottom);
                        linePath.lineTo(endX, content.top);
                        canvas.drawPath(linePath, mLimitLinePaint);
                        linePath.reset();
                        Path arrowPath = new Path();
                        float arrowTopY = content.top;
                        float arrowHeight = 20f;
                        float arrowInOffset = 10f;
                        float arrowBottomY = arrowTopY + arrowHeight;
                        arrowPath.moveTo(endX, arrowTopY);
                        arrowPath.lineTo(endX + 20f, arrowTopY);
                        arrowPath.lineTo(endX + arrowInOffset, arrowTopY + arrowInOffset);
                        arrowPath.lineTo(endX + 20f, arrowBottomY);
                        arrowPath.lineTo(endX, arrowBottomY);
                        arrowPath.close();
                        mLimitLinePaint.setStyle(Paint.Style.STROKE);
                        canvas.drawPath(arrowPath, mLimitLinePaint);
                        arrowPath.reset();
                        mLimitLinePaint.setStyle(Paint.Style.FILL);
                        mLimitLinePaint.setColor(Color.WHITE);
                        canvas.drawCircle(endX, y, 4, mLimitLinePaint);
                    }
                    // Style goes back to FILL because the flag above may have left STROKE.
                    mLimitLinePaint.setStyle(Paint.Style.FILL);
                    mLimitLinePaint.setColor(Color.WHITE);
                    canvas.drawCircle(startX, y, 4, mLimitLinePaint);
                    mLimitLinePaint.setColor(betLimitLine.getLineColor());
                    // The box is filled in the bet's line colour, then outlined in white at 1 px.
                    canvas.drawRoundRect(boxLeft, boxTop, boxRight, boxBottom, 4, 4, mLimitLinePaint);
                    mLimitLinePaint.setColor(Color.WHITE);
                    mLimitLinePaint.setStyle(Paint.Style.STROKE);
                    mLimitLinePaint.setStrokeWidth(1f);
                    canvas.drawRoundRect(boxLeft, boxTop, boxRight, boxBottom, 4, 4, mLimitLinePaint);
                    mLimitLinePaint.setColor(betLimitLine.getTextColor());
                    Paint textPaint = new Paint();
                    textPaint.setTypeface(betLimitLine.getTypeface());
                    textPaint.setTextSize(mLimitLinePaint.getTextSize());
                    textPaint.setColor(mLimitLinePaint.getColor());
                    canvas.drawText(
                            " " + label,
                            boxLeft,
                            boxY,
                            textPaint
                    );

                    // Bounds are stored after drawing so other bets, in this pass and the next,
                    // can keep clear of this box; lineX holds the box's right edge.
                    bet.boxLeft = boxLeft;
                    bet.lineX = boxRight;
                    bet.boxTop = boxTop;
                    bet.boxBottom = boxBottom;
                    if (clipRestoreCount > 0)
                        canvas.restoreToCount(clipRestoreCount);
                }
            }
        }
    }

    /** Adds a bet line. */
    public void addEntry(long id,
                         int index,
                         Long offset,
                         LimitLine limitLine,
                         long duration,
                         long start,
                         long end) {
        // Ids are unique in the list: a bet whose id is already present is ignored rather than
        // replacing the old one.
        for (BetLine existing : entries) {
            if (existing.id == id) {
                return;
            }
        }
        entries.add(new BetLine(id, index, offset, limitLine, duration, start, end));
    }
}
