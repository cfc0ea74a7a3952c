// Plain declaration for media3's video-size-changed listener event as the library kind 15 of
// app/dispatch/SwitchRunnable.kt builds it. Only the constructor called there.
package events

class AmountChangeListener(val value: Any?, val kind: Int)
