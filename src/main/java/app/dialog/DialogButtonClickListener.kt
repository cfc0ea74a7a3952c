/*
 * Handles a PickerDialog button: mode 0 calls the dialog's callback before cancelling it. Mode 1
 * and every other value only cancel, without calling the callback.
 */
package app.dialog

import android.view.View

class DialogButtonClickListener(
    private val dialog: PickerDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                dialog.callback()
                dialog.cancel()
            }
            1 -> dialog.cancel()
            else -> dialog.cancel()
        }
    }
}
