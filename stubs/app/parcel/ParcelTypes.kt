// Plain declarations for library-internal Parcelable names that only the library copy app/parcel/ParcelCreator.kt
// uses (media3 metadata frames); no served package holds them under these names. Only the constructors called there.
package app.parcel

import android.os.Parcel

class ParcelRecord(parcel: Parcel)

class ParcelSection(parcel: Parcel)

class ParcelIndex(parcel: Parcel)

class ParcelNote(parcel: Parcel)

class ParcelBlock(parcel: Parcel)

class TextListEntry(val id: String, val description: String?, val values: List<String>)
