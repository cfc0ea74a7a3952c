/*
 * Gives the reward screen a findViewById whose result needs no cast at call sites.
 */
package app.dispatch

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the reward video screen: an AppCompatActivity whose findViewById is typed as giving the
 * view (the screen only looks up views its layout holds); the lookup itself is unchanged.
 */
open class ViewLookupActivity : AppCompatActivity() {
    /**
     * The generic cast is erased at runtime, so a wrong view type shows up as ClassCastException
     * where the caller uses the view.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(@IdRes id: Int): T = super.findViewById<T>(id) as T
}
