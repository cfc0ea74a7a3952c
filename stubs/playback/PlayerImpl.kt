// Plain declaration for the media3 player as the library kinds of app/actions/ClickDispatcher.kt and
// app/actions/MultiClickListener.kt use it (track selection parameters). Only the member used there.
package playback

import selection.TrackParameters

interface PlayerImpl {
    var trackParameters: TrackParameters
}
