// Plain declarations for library-internal Parcelable names that only the library copy app/parcel/ParcelCreator.kt
// uses; no served package holds it under this name. Only the constructor called there.
package app.saved

import android.os.Parcel

class SavedItem(parcel: Parcel)
