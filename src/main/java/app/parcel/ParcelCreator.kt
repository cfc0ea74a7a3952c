/*
 * A single Parcelable.Creator whose kind selects the type it rebuilds from a Parcel and the array
 * type it allocates. createFromParcel reads a few types field by field, gives the parcel to other
 * types' parcel constructors, and uses library creators for the date picker types. newArray
 * returns a null-filled array of the same type. The kind must match the type that wrote the
 * parcel, because each read follows the writer's field order. Any kind without its own branch
 * falls back to StoredValue in both methods.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable

import androidx.versionedparcelable.ParcelImpl

import app.state.StackRecord
import app.state.StackState
import app.state.StoredState

import java.util.ArrayList

import app.collections.ListFactory

class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> ParcelRecord(parcel)
        1 -> ParcelSection(parcel)
        2 -> ParcelIndex(parcel)
        3 -> ParcelNote(parcel)
        // The fields are read in this order: a required string, a nullable string, then a string
        // array. A null first string or a null array throws here.
        4 -> TextListEntry(
            parcel.readString()!!,
            parcel.readString(),
            ListFactory.fromArray(parcel.createStringArray()!!)
        )

        5 -> ParcelBlock(parcel)
        6 -> app.segments.SegmentEntry(parcel)
        // readList fills the new list using Segment's class loader, and the filled list is then
        // wrapped in a SegmentList.
        7 -> app.segments.SegmentList(ArrayList<app.segments.Segment>().also {
            parcel.readList(it, app.segments.Segment::class.java.classLoader)
        })

        // Two longs and then an int are read here, so the writer must write the same three values
        // in the same order.
        8 -> app.segments.Segment(parcel.readLong(), parcel.readLong(), parcel.readInt())
        9 -> app.segments.SegmentInfo(parcel)
        10 -> app.markers.MarkerData(parcel)
        11 -> app.markers.MarkerInsert(parcel)
        // No field is read for this kind, so its writer must add nothing to the parcel.
        12 -> app.markers.EmptyMarker()
        13 -> app.markers.MarkerSchedule(parcel)
        14 -> app.markers.TimeMarker(parcel.readLong(), parcel.readLong())
        15 -> app.tags.TagEntry(parcel)
        16 -> app.navigation.EntryState(parcel)
        17 -> StoredState(parcel)
        18 -> StackState(parcel)
        19 -> StackRecord(parcel)
        // The parcel is passed to ParcelImpl's own CREATOR, which reads the fields.
        20 -> ParcelImpl.CREATOR.createFromParcel(parcel)
        21 -> app.saved.SavedItem(parcel)
        22 -> app.records.StoredRecord(parcel)

        // Kind 23 has no branch in either method, so it goes to the else branch and produces a
        // StoredValue.
        24 -> app.entries.StoredEntry(parcel)
        25 -> app.snapshots.Snapshot(parcel)
        // CalendarConstraints and Month keep their constructors private, so their own creators read them.
        26 -> com.google.android.material.datepicker.CalendarConstraints.CREATOR.createFromParcel(parcel)

        // The validator is rebuilt from a single long, taken as the point from which dates are
        // allowed.
        27 -> com.google.android.material.datepicker.DateValidatorPointForward.from(parcel.readLong())
        // Month's CREATOR is looked up by reflection at runtime. If the class or the public field
        // cannot be found, this call throws.
        28 -> (Class.forName("com.google.android.material.datepicker.Month").getField("CREATOR")
            .apply { isAccessible = true }.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)

        else -> app.values.StoredValue(parcel)
    }

    /**
     * Each kind returns the element type that createFromParcel builds for that kind, so typed
     * arrays hold the matching objects.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelRecord>(size)
            1 -> arrayOfNulls<ParcelSection>(size)
            2 -> arrayOfNulls<ParcelIndex>(size)
            3 -> arrayOfNulls<ParcelNote>(size)
            4 -> arrayOfNulls<TextListEntry>(size)
            5 -> arrayOfNulls<ParcelBlock>(size)
            6 -> arrayOfNulls<app.segments.SegmentEntry>(size)
            7 -> arrayOfNulls<app.segments.SegmentList>(size)
            8 -> arrayOfNulls<app.segments.Segment>(size)
            9 -> arrayOfNulls<app.segments.SegmentInfo>(size)
            10 -> arrayOfNulls<app.markers.MarkerData>(size)
            11 -> arrayOfNulls<app.markers.MarkerInsert>(size)
            12 -> arrayOfNulls<app.markers.EmptyMarker>(size)
            13 -> arrayOfNulls<app.markers.MarkerSchedule>(size)
            14 -> arrayOfNulls<app.markers.TimeMarker>(size)
            15 -> arrayOfNulls<app.tags.TagEntry>(size)
            16 -> arrayOfNulls<app.navigation.EntryState>(size)
            17 -> arrayOfNulls<StoredState>(size)
            18 -> arrayOfNulls<StackState>(size)
            19 -> arrayOfNulls<StackRecord>(size)
            20 -> arrayOfNulls<ParcelImpl>(size)
            21 -> arrayOfNulls<app.saved.SavedItem>(size)
            22 -> arrayOfNulls<app.records.StoredRecord>(size)

            24 -> arrayOfNulls<app.entries.StoredEntry>(size)
            25 -> arrayOfNulls<app.snapshots.Snapshot>(size)
            26 -> arrayOfNulls<com.google.android.material.datepicker.CalendarConstraints>(size)
            27 -> arrayOfNulls<com.google.android.material.datepicker.DateValidatorPointForward>(size)
            // Month is only reached by reflection above, so its array is typed as Parcelable.
            28 -> arrayOfNulls<Parcelable>(size)
            else -> arrayOfNulls<app.values.StoredValue>(size)
        }
    }

}
