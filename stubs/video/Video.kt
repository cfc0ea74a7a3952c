// Plain declaration for media3's video event listener as the library kinds 14-16 of
// app/dispatch/SwitchRunnable.kt use it.
package video

interface VideoEventListener
