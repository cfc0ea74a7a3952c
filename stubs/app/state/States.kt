// Plain declarations for library-internal Parcelable names that only the library copy app/parcel/ParcelCreator.kt
// uses (fragment saved state); no served package holds them under these names. Only the constructors called there.
package app.state

import android.os.Parcel

class StoredState(parcel: Parcel)

class StackState(parcel: Parcel)

class StackRecord(parcel: Parcel)
