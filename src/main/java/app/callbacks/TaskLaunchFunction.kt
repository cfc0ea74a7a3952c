/*
 * Turns a tapped task index into the holder's onContinue call for one fixed lesson position.
 */
package app.callbacks

import adapters.WelcomeViewHolder

/** Kind 4: a task row of the lesson at position was tapped; the lesson's holder opens it. */
class TaskLaunchFunction(val position: Int, val kind: Int, val viewHolder: WelcomeViewHolder) : (Any?) -> Unit {
    override fun invoke(taskIndex: Any?) {
        // The argument must be a boxed Int; anything else throws ClassCastException.
        viewHolder.onContinue(position, taskIndex as Int)
    }
}
