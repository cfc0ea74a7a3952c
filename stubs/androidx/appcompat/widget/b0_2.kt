// Plain declaration for media3's renderer EventDispatcher (its listener field `c`) under the short name the
// library kinds 8 and 14-16 of app/dispatch/SwitchRunnable.kt cast to; no served class has this name.
package androidx.appcompat.widget

interface b0_2 {
    val c: Any?
}
