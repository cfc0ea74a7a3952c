// Plain declarations for media3 ExoPlayer internals (ExoPlayerImpl, its internal player and messages, playback
// info, playlist timeline, component listener) as the library kinds 6-8 and 14-17 of
// app/dispatch/SwitchRunnable.kt use them; no served package holds them under these names.
package player

import android.view.Surface
import androidx.media3.common.Timeline.Period
import media.Timeline
import media.VideoSize

interface MediaPeriodId {
    val periodUid: Any
    fun isAd(): Boolean
}

interface PlaybackInfo {
    val timeline: Timeline
    val periodId: MediaPeriodId
    val requestedContentPositionUs: Long
    val positionUs: Long
}

interface PlaybackInfoUpdate {
    val operationAcks: Int
    val hasPositionDiscontinuity: Boolean
    val discontinuityReason: Int
    val playbackInfo: Any
}

interface PlaylistTimeline : Timeline {
    val childTimelines: Array<Any?>
}

interface MediaSourceHolderSnapshot {
    var timeline: Timeline
}

interface ListenerSet {
    fun sendEvent(eventFlag: Int, event: Any)
}

interface PlayerImpl {
    var pendingOperationAcks: Int
    var pendingDiscontinuityReason: Int
    var pendingDiscontinuity: Boolean
    var maskingWindowIndex: Int
    var maskingWindowPositionMs: Long
    var videoSize: VideoSize
    val playbackInfo: PlaybackInfo
    val mediaSourceHolders: List<Any?>
    val period: Period
    val analyticsCollector: Any
    val listeners: ListenerSet
    fun updatePlaybackInfo(
        playbackInfo: PlaybackInfo,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        ignored: Int,
        repeatCurrentMediaItem: Boolean
    )
    fun setVideoOutput(videoOutput: Any?)
}

interface PlayerInternal

interface MessageTarget {
    fun handleMessage(messageType: Int, message: Any?)
}

interface PlayerMessage {
    val target: MessageTarget
    val type: Int
    val payload: Any?
    fun markAsProcessed(isDelivered: Boolean)
}

/**
 * Takes only a message, while media3's PlaybackException also takes a cause and an error code.
 */
open class PlaybackException(message: String?) : Exception(message)

interface ComponentListener {
    val player: PlayerImpl
}
