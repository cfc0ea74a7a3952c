/*
 * Meant to run once the dialog's view exists. It fills in the two amounts and wires both buttons
 * to that dialog.
 */
package helpers

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.binaryoptions.coursesapp.R

/**
 * Fills the not-enough-balance dialog: the current balance, the requested stake, the add-balance
 * button and the close icon.
 */
class NoBalanceDialogBinder(
    private val view: View,
    private val currentBalance: String,
    private val requested: String,
    private val dialog: Dialog,
    private val onAddBalance: View.OnClickListener
) : Runnable {
    override fun run() {
        // requireViewById throws instead of returning null, so a layout without these ids fails at
        // once.
        view.requireViewById<TextView>(R.id.tv_balance).text = currentBalance
        view.requireViewById<TextView>(R.id.tv_amount).text = requested
        view.requireViewById<View>(R.id.bt_real_balance).setOnClickListener {
            // The dialog is dismissed before onAddBalance runs, so whatever that opens is not left
            // under this dialog.
            dialog.dismiss()
            onAddBalance.onClick(it)
        }
        // cancel rather than dismiss, so a cancel listener set on the dialog also runs.
        view.requireViewById<View>(R.id.iv_cancel).setOnClickListener { dialog.cancel() }
    }
}
