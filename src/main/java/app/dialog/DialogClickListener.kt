/*
 * Handles clicks for NoteDialog. Index 0 and every other index do the same thing: run the dialog's
 * onClose callback, then cancel it, so the owner is always notified before the dialog closes.
 */
package app.dialog

import android.view.View

class DialogClickListener(
    val dialog: NoteDialog,
    val index: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                dialog.run {
                    onClose.invoke()
                    cancel()
                }
            }
            else -> {
                dialog.run {
                    onClose.invoke()
                    cancel()
                }
            }
        }
    }
}
