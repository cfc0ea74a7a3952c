// Plain declaration under the short name for navigation's NavGraph.findStartDestination as the library kind 0
// of app/navigation/ActionDispatcher.kt calls it; navigation is not served.
package androidx.lifecycle

import app.navigation.NavDestination
import app.navigation.NavGraphRef

object v_2 {
    @JvmStatic
    fun B(graph: NavGraphRef): NavDestination = NavGraphRef.findStartDestination(graph)
}
