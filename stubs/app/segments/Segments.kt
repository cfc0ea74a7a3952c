// Plain declarations for library-internal Parcelable names that only the library copy app/parcel/ParcelCreator.kt
// uses (media3 slow-motion metadata); no served package holds them under these names. Only the constructors called there.
package app.segments

import android.os.Parcel

class SegmentEntry(parcel: Parcel)

class Segment(val startTimeMs: Long, val endTimeMs: Long, val speedDivisor: Int)

class SegmentList(val segments: List<Segment>)

class SegmentInfo(parcel: Parcel)
