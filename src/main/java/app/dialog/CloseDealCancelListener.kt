package app.dialog

import android.content.DialogInterface
import app.util.AppLog

class CloseDealCancelListener(private val dialog: CloseDealDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface?) {
        // Passing null clears every pending callback and message, so nothing posted to handler
        // runs after a cancel.
        dialog.handler.removeCallbacksAndMessages(null)
        // Whether closed by its 2 s timer or by the user, the bet result goes to the listeners.
        dialog.onCancel.invoke()
        AppLog.log("CloseDealDialog OnCancel")
    }
}
