/*
 * Shows a full-screen, top-aligned dialog built from dialog_note. Its content is wired by a
 * runnable posted to the root. DialogClickListener closes it by running onClose first and then
 * cancelling. title and desc are kept as fields; this class does not apply them to any view.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.auth.DialogDefaults
import app.dispatch.SwitchRunnable
import app.databinding.CloseHeaderBinding
import com.binaryoptions.coursesapp.R

class NoteDialog(
    context: Context,
    val title: String,
    val desc: String,
    onClose: DialogDefaults
) : Dialog(context) {

    /**
     * Exposed as a plain function type so that DialogClickListener can call onClose.invoke() on
     * it.
     */
    val onClose: () -> Unit = onClose

    companion object {
        const val defaultCode = 0
    }

    init {
        val binding: CloseHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_note, null, false
        )

        setContentView(binding.root)
        // The context must be an Activity, or this cast throws.
        val displayMetrics = (context as Activity).resources.displayMetrics
        val height = (displayMetrics.heightPixels * 1.0).toInt()
        val width = (displayMetrics.widthPixels * 1.0).toInt()
        window?.setLayout(width, height)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.TOP)

        // The runnable runs from the main-thread queue, after the show() below.
        binding.root.post(SwitchRunnable(22, this, binding))

        show()
    }
}
