/*
 * Builds a full-screen, top-aligned dialog from dialog_progress with a transparent window. Unlike
 * the other dialogs in this package, it wires no listeners and does not call show() when
 * constructed, so the caller decides when to show and dismiss it.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressBindingBase
import com.binaryoptions.coursesapp.R

class ProgressDialog(context: Context) : Dialog(context) {

    init {

        val binding: ProgressBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_progress, null, false
        )

        setContentView(binding.root)
        // The context must be an Activity, or this cast throws.
        val displayMetrics = (context as Activity).resources.displayMetrics
        val height = (displayMetrics.heightPixels * 1.0).toInt()
        val width = (displayMetrics.widthPixels * 1.0).toInt()
        window?.setLayout(width, height)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.TOP)
    }

}
