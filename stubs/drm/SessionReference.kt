// Plain declarations for media3's DefaultDrmSessionManager pre-acquired session reference as the library kind 9
// of app/dispatch/SwitchRunnable.kt uses it. Only the members used there.
package drm

import android.os.Looper
import media.Format

interface SessionManager {
    val prepareCallsCount: Int
    val playbackLooper: Looper?
    val preacquiredReferences: MutableCollection<SessionReference>
    fun acquireSession(looper: Looper?, eventDispatcher: Any?, format: Format, shouldReleasePreacquiredSessionsBeforeRetrying: Boolean): Any?
}

interface SessionReference {
    val manager: SessionManager
    val isReleased: Boolean
    val eventDispatcher: Any?
    var session: Any?
}
