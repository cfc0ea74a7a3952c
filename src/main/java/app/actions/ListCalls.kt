/*
 * Maps a stored pop request onto the matching FragmentManager popBackStack overload.
 */
package app.actions

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.x0_2

// The FragmentManager call under the name ClickDispatcher uses: w runs a pop-back-stack operation.

fun FragmentManager.w(operation: x0_2, allowStateLoss: Boolean) {
    // No name and a negative id pops only the top entry; when a name is set it wins over the id.
    if (operation.name == null && operation.id < 0) {
        popBackStack()
    } else if (operation.name != null) {
        popBackStack(operation.name, operation.flags)
    } else {
        // Reached only with a null name and an id of 0 or more.
        popBackStack(operation.id, operation.flags)
    }
}
