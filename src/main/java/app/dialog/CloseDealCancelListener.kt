package app.dialog

import android.content.DialogInterface
import utils.AppLog

class CloseDealCancelListener(private val dialog: CloseDealDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        // Passing null clears every pending callback and message, so nothing posted to handler
        // runs after a cancel.
        dialog.handler.removeCallbacksAndMessages(null)
        AppLog.log("CloseDealDialog OnCancel")
    }
}
