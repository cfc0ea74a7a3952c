// Plain declaration for media3's ProgressiveMediaPeriod as the library kind 12 of app/dispatch/SwitchRunnable.kt
// uses it. Only the members used there.
package source

import extractor.SeekMap

interface SourceInfoListener {
    fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
}

interface ProgressiveMediaPeriod {
    var seekMap: SeekMap?
    val metadataHeaders: Any?
    var durationUs: Long
    var isLive: Boolean
    val isLengthKnown: Boolean
    var dataType: Int
    val prepared: Boolean
    val listener: SourceInfoListener
    fun maybeFinishPrepare()
}
