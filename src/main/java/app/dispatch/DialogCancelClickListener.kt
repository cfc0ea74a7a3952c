/*
 * Routes the stake dialog's cancel button to the owner's dialog.
 */
package app.dispatch

import android.view.View
import app.dialog.BetAmountDialogSetup

/**
 * The cancel button of the stake dialog: cancels the dialog.
 */
class DialogCancelClickListener(private val owner: BetAmountDialogSetup, private val kind: Int = 3) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses cancel rather than dismiss, so the dialog's cancel listener also runs.
        owner.dialog.cancel()
    }
}
