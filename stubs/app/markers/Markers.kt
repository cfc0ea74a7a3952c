// Plain declarations for library-internal Parcelable names that only the library copy app/parcel/ParcelCreator.kt
// uses (media3 SCTE-35 splice commands); no served package holds them under these names. Only the constructors called there.
package app.markers

import android.os.Parcel

class MarkerData(parcel: Parcel)

class MarkerInsert(parcel: Parcel)

class EmptyMarker

class MarkerSchedule(parcel: Parcel)

class TimeMarker(val ptsTime: Long, val playbackPositionUs: Long)
