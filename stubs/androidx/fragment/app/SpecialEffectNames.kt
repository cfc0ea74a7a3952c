// Plain declarations for androidx.fragment internals under the short names the library kind 2 of
// app/dispatch/SwitchRunnable.kt uses: DefaultSpecialEffectsController's transition info (i_2, j_2; a() completes
// its special effect), the effect operation (x1_2), and FragmentManager's logging check (z0_2.K = the served
// FragmentManager.isLoggingEnabled). No served class has these names.
package androidx.fragment.app

interface i_2 {
    fun a()
}

interface j_2 : i_2

interface x1_2

object z0_2 {
    @JvmStatic
    fun K(level: Int): Boolean = FragmentManager.isLoggingEnabled(level)
}
