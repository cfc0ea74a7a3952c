/*
 * Is a Runnable meant to be posted, whose kind selects the view work done on run.
 */
package app.views

import android.view.View
import android.view.ViewGroup

/**
 * Posted view work. Kinds 1 (question answers) and 2 (quiz answers) stretch a freshly added
 * answer row to the full width of its list, since the row was inflated without a parent and lost
 * its own layout parameters. Any other kind makes the view clickable again.
 */
class LayoutRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1, 2 -> {
                // A view with no layout parameters yet is left untouched, and the run ends.
                val params = view.layoutParams ?: return
                // Only the width changes; the height and margins already on the params stay as
                // they are.
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Assigning the params back requests a new layout.
                view.layoutParams = params
            }
            else -> {
                // End of the one-second click block
                view.isClickable = true
            }
        }
    }
}
