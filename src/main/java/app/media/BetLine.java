/*
 * Holds one bet for BetAxisRenderer. That covers its id, the data-set index of its entry and the
 * LimitLine giving level, label and colours. It also holds the timing values used to place the
 * expiry point: offset, duration, start and end, with ratio fixed at 0.1.
 */
package app.media;

import com.github.mikephil.charting.components.LimitLine;

public final class BetLine {

    public final long id;
    public int index = 0;
    public final LimitLine limitLine;
    public Long offset = 0L;
    public final float ratio;
    public long duration = 60000L;
    public final long start;
    public final long end;

    // Label box bounds from the last draw, used to keep other bets' boxes from overlapping it
    public Float lineX;
    public Float boxLeft;
    public Float boxTop;
    public Float boxBottom;

    public BetLine(long id,
                   int index,
                   Long offset,
                   LimitLine limitLine,
                   long duration,
                   long start,
                   long end) {
        this.id = id;
        this.index = index;
        this.limitLine = limitLine;
        this.offset = offset;
        this.duration = duration;
        this.start = start;
        this.end = end;
        this.ratio = 0.1f;
    }
}
