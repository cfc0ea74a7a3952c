// Plain declarations for media3's SeekMap and its unseekable form as the library kind 12 of
// app/dispatch/SwitchRunnable.kt uses them. Only the members used there.
package extractor

interface SeekMap {
    fun getDurationUs(): Long
    fun isSeekable(): Boolean
}

class UnseekableSeekMap(private val durationUs: Long) : SeekMap {
    override fun getDurationUs(): Long = durationUs

    override fun isSeekable(): Boolean = false
}
