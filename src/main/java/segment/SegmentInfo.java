/*
 * Immutable value holding one segment's index, count, offsets, start and end, step, flags and
 * bounds as public final fields.
 */
package segment;

import model.Bounds;
import model.BoundsImpl;

public final class SegmentInfo {
    public final Bounds bounds;
    public final int count;
    public final int[] offsets;
    public final int start;
    public final int end;
    public final int index;
    public final int step;
    public final int flags;

    public SegmentInfo(int index, int count, int[] offsets, int start, int end, int step, int flags, BoundsImpl bounds) {
        this.index = index;
        // Kept by reference, so the caller's later writes to the array show through.
        this.offsets = offsets;
        this.count = count;
        this.start = start;
        this.end = end;
        this.step = step;
        this.flags = flags;
        this.bounds = bounds;
    }
}
