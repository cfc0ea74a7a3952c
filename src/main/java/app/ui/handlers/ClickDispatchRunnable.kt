/*
 * Kind 0 fires the fragment's first click listener, any other kind its second, passing null.
 */
package app.ui.handlers

class ClickDispatchRunnable(val owner: LessonTaskFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.firstClickListener.onClick(null)
            else -> owner.secondClickListener.onClick(null)
        }
    }
}
