// Plain declarations for media3 track-selection internals as the library kinds of app/actions/ClickDispatcher.kt
// and app/actions/MultiClickListener.kt use them; no served package holds them under these names.
package media

interface PopUpToOptions

interface TrackGroupHolder

class TrackOverride(val group: TrackGroupHolder, val trackIndices: List<Int>)
