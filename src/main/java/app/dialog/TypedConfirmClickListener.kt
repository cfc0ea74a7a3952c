/*
 * Handles a TaskDialog button: mode 0 calls the owner's onClose before cancelling it, and any
 * other mode only cancels, without calling onClose.
 */
package app.dialog

import android.view.View

class TypedConfirmClickListener(
    private val owner: TaskDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.onClose()
                owner.cancel()
            }
            else -> owner.cancel()
        }
    }
}
