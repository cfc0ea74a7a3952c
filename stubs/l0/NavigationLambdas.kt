// Plain declarations under obfuscated names for library-internal lambdas that only the library kinds 0, 4 and 5
// of app/navigation/ActionDispatcher.kt use: navigation's handleDeepLink option lambdas (g1_2: E sets no
// enter/exit animation, F pops inclusively, G gives a destination's parent) and core's ViewGroup.children
// sequence (h1_2). No served class has these names.
package l0

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.navigation.AnimBuilder
import app.navigation.NavDestination
import app.navigation.PopUpToOptions

object g1_2 {
    @JvmField
    val E: (AnimBuilder) -> Unit = {
        it.enter = 0
        it.exit = 0
    }

    @JvmField
    val F: (PopUpToOptions) -> Unit = { it.inclusive = true }

    @JvmField
    val G: (NavDestination) -> NavDestination? = { it.parent }
}

class h1_2(val group: ViewGroup, val unused: Any?) : Sequence<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}
