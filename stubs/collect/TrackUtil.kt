// Plain declaration for the immutable-list factory that only the library kind 0 of
// app/actions/MultiClickListener.kt uses. Only the member called there.
package collect

object TrackUtil {
    @JvmStatic
    fun of(value: Int): List<Int> = listOf(value)
}
