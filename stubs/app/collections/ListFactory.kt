// Plain declaration for a library-internal name (immutable list copy) that only the library copy
// app/parcel/ParcelCreator.kt uses. Only the member called there.
package app.collections

object ListFactory {
    @JvmStatic
    fun fromArray(values: Array<String>): List<String> = values.toList()
}
