/*
 * Builds dialogs in the app's BottomDialog style and opens links in another app. createDialog
 * returns the dialog without showing it, so the caller decides when to call show.
 */
package utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.Window
import com.binaryoptions.coursesapp.R

/**
 * Dialog and link helpers of the trade screen.
 */
object DialogUtils {
    /** A dialog without a title showing view, placed by gravity (for example Gravity.CENTER). */
    fun createDialog(activity: Activity, view: View, cancelable: Boolean, gravity: Int): Dialog {
        val dialog = Dialog(activity, R.style.BottomDialog)
        // Window features must be requested before the content is set, or Android throws, so this
        // line must stay above setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(cancelable)
        // A transparent window background leaves only the view's own drawing visible, without the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only positions the window; the view's own layout sets its size.
        dialog.window?.setGravity(gravity)
        return dialog
    }

    /** Opens url in the app that handles it. */
    fun openUrl(context: Context, url: String?) {
        // ACTION_VIEW lets the system choose the app for the URL's scheme.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
