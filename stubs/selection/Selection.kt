// Plain declarations for media3's TrackSelectionParameters and its builder as the library kinds of
// app/actions/ClickDispatcher.kt and app/actions/MultiClickListener.kt use them. Only the members used there.
package selection

import media.TrackOverride

class TrackParametersBuilder(val initial: TrackParameters) {
    var selectionFlags: Int = initial.selectionFlags
    var trackType: Int = initial.trackType
    var trackIndex: Int = initial.trackIndex
    val overrides = ArrayList<TrackOverride>(initial.overrides)

    fun setSelection(value: Int) {
        selectionFlags = value
    }

    fun setMode(value: Int) {
        trackType = value
    }

    fun setOverride(override: TrackOverride) {
        overrides.removeAll { it.group == override.group }
        overrides.add(override)
    }
}

class TrackParameters(builder: TrackParametersBuilder?) {
    val selectionFlags: Int = builder?.selectionFlags ?: 0
    val trackType: Int = builder?.trackType ?: 0
    val trackIndex: Int = builder?.trackIndex ?: 0
    val overrides: List<TrackOverride> = builder?.overrides?.toList() ?: emptyList()
}
