/*
 * Handles a PickerDialog button: mode 0 runs the dialog's callback and then cancels it, and any
 * other mode only cancels it.
 */
package app.dialog

import android.view.View

class ConfirmClickListener(
    private val dialog: PickerDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.callback()
                dialog.cancel()
            }
            else -> dialog.cancel()
        }
    }
}
