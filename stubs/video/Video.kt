// Plain declarations for media3's renderer event dispatcher and video event listener as the library kinds 8 and
// 14-16 of app/dispatch/SwitchRunnable.kt use them. Only the members used there.
package video

interface VideoEventListener

interface EventDispatcher {
    val listener: Any?
}
