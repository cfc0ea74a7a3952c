// Plain declarations for androidx.navigation names (back-stack entry, destinations, navigator, nav options,
// controller) as the library kinds of app/navigation/MultiLambda.kt, app/navigation/ActionDispatcher.kt and
// app/navigation/IndicatorAction.kt use them; navigation is not served. Only the members used there.
package app.navigation

import android.os.Bundle

interface NavDestination {
    val id: Int
    val parent: NavGraphRef?
}

interface NavGraphRef : NavDestination {
    val startDestination: NavDestination

    companion object {
        /** The start destination, following nested graphs down to a plain destination. */
        @JvmStatic
        fun findStartDestination(graph: NavGraphRef): NavDestination {
            var destination: NavDestination = graph.startDestination
            while (destination is NavGraphRef) {
                destination = destination.startDestination
            }
            return destination
        }
    }
}

interface DestinationT : NavDestination {
    fun withDefaultArgs(args: Bundle?): Bundle?
}

interface NavBackStackEntry {
    val destination: NavDestination
    fun arguments(): Bundle?
}

interface NavigatorState {
    fun createBackStackEntry(destination: DestinationT, arguments: Bundle?): NavBackStackEntry
}

interface NavDestinationResolver<T> {
    fun navigate(destination: DestinationT, args: Bundle?, navOptions: NavOptions?): DestinationT?
    fun state(): NavigatorState
}

class NavOptions

class AnimBuilder {
    var enter: Int = -1
    var exit: Int = -1
}

class PopUpToOptions {
    var inclusive: Boolean = false
}

class NavAnimOptions {
    var enterAnim: Int = -1
    var exitAnim: Int = -1
    var popEnterAnim: Int = -1
    var popExitAnim: Int = -1
}

class NavOptionsBuilder {
    val builder = NavAnimOptions()
    var popUpToId: Int = -1
    var popUpToInclusive: Boolean = false
}

interface NavControllerRef {
    val graph: NavGraphRef?
    fun currentEntry(): NavDestination?
    fun navigate(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<NavBackStackEntry>)
}
