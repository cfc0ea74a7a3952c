// Plain declaration for media3's SphericalGLSurfaceView surface state as the library kind 17 of
// app/dispatch/SwitchRunnable.kt uses it. Only the members used there.
package spherical

import android.graphics.SurfaceTexture
import android.view.Surface

interface SurfaceTextureOwner {
    var surfaceTexture: SurfaceTexture?
    var surface: Surface?
    val videoSurfaceListeners: Any
}
