// Plain declarations for media3 internals (player commands, track selection, format, timeline, video size)
// as the library kinds of app/dispatch/SwitchRunnable.kt, app/actions/ClickDispatcher.kt and
// app/actions/MultiClickListener.kt use them; no served package holds them under these names.
package media

import androidx.media3.common.Timeline.Period

interface PlayerCommands {
    fun isCommandAvailable(command: Int): Boolean
}

interface PopUpToOptions

interface TrackGroupHolder

class TrackOverride(val group: TrackGroupHolder, val trackIndices: List<Int>)

interface Format

interface VideoSize

interface Timeline {
    fun isEmpty(): Boolean
    fun getPeriodByUid(uid: Any?, period: Period): Period
}
