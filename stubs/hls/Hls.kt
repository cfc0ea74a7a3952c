// Plain declarations for media3 HLS internals as the library kind 10 of app/dispatch/SwitchRunnable.kt uses
// them. Only the members used there.
package hls

import android.net.Uri

interface WrapperCallback {
    val mediaPeriod: Any?
}

interface SampleStreamWrapper {
    val callback: WrapperCallback
}

interface MediaChunk {
    val playlistUrl: Uri
}

interface HlsMediaPeriod {
    val playlistTracker: Any?
}
