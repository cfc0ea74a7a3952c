// Plain declarations under short names for library-internal lambdas that only the library kind 0
// of app/navigation/ActionDispatcher.kt uses: navigation's handleDeepLink option lambdas (g1_2: E sets no
// enter/exit animation, F pops inclusively, G gives a destination's parent). No served class has these names.
package l0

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
