/*
 * Performs one deferred step whose target type depends on kind; a target that does not match its
 * kind makes run throw ClassCastException.
 */
package app.dispatch

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.databinding.BaseItemBinding
import app.databinding.DetailsBindingBase

/**
 * The app's delayed tasks by kind: 19 recreates the activity (after a language change, so the new
 * locale applies), 23 / 24 show the rebuilt answers of a lesson question / a quiz question, 20
 * closes the dialog as a cancel (the deal-closed popup after its 2 s).
 */
class DelayedTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Every kind other than 19, 23 and 24, including 20, cancels the dialog, which also runs
        // its cancel listener.
        when (kind) {
            // A screen closed meanwhile is not brought back.
            19 -> (target as Activity).let { if (!it.isFinishing && !it.isDestroyed) it.recreate() }
            // The answers were rebuilt while hidden and become visible in a single step here.
            23 -> (target as DetailsBindingBase).topLayout.visibility = View.VISIBLE
            24 -> (target as BaseItemBinding).contentLayout.visibility = View.VISIBLE
            else -> (target as Dialog).cancel()
        }
    }
}
