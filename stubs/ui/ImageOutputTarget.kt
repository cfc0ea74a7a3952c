// Plain declaration for media3-ui PlayerView's image output (private in PlayerView) as the library kind 18 of
// app/dispatch/SwitchRunnable.kt uses it.
package ui

import android.graphics.Bitmap

interface ImageOutputTarget {
    fun onImageAvailable(bitmap: Bitmap)
}
