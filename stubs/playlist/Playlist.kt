// Plain declarations for media3 HLS playlist tracker internals as the library kinds 10 and 11 of
// app/dispatch/SwitchRunnable.kt use them. Only the members used there.
package playlist

import android.net.Uri

interface PlaylistTracker {
    val playlistBundles: Map<Uri, Any?>
}

interface PlaylistBundle {
    var loadPending: Boolean
    fun refresh(allowDeltaUpdates: Boolean)
    fun loadPlaylist(playlistRequestUri: Uri)
}
