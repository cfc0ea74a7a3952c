/*
 * Two constructors, each with its own layout. The String constructor shows a thank-you screen with
 * the title in descriptionText; the Task constructor shows dialog_task. Both fill the screen at
 * the top with a transparent window, set onClose and task, post SwitchRunnable with a different
 * code, and show themselves at once.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import app.auth.AuthCallback
import app.databinding.BaseDialogBinding
import app.databinding.NotificationItemBinding
import app.dispatch.SwitchRunnable
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Task

class TaskDialog: Dialog {

    /**
     * Each constructor assigns this property: one from a plain lambda, the other from the
     * AuthCallback used as a function.
     */
    val onClose: () -> Unit

    constructor(
        context: BaseActivity,
        title: String,
        onRate: () -> Unit,
        ) : super(context) {

        // task and onClose are vals without initializers, so every constructor must assign both;
        // omitting either one fails to compile.
        task = title
        onClose = onRate

        val binding: BaseDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_thanks_for_feedback, null, false
        )

        setContentView(binding.root)
        val displayMetrics = context.resources.displayMetrics
        val height = (displayMetrics.heightPixels * 1.0).toInt()
        val width = (displayMetrics.widthPixels * 1.0).toInt()
        window?.setLayout(width, height)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.TOP)

        // Set synchronously, before show(), rather than in the posted runnable.
        binding.descriptionText.text = title

        binding.root.post(SwitchRunnable(27, this, binding))

        show()
    }


    // Holds the task, or the title when built for the feedback screen
    val task: Any?
    companion object {
        const val defaultCode = 0
    }


    constructor(
        context: BaseActivity,
        task: Task?,
        onClose: AuthCallback,
    ) : super(context) {
        // Nothing here checks for null, so any reader of task must handle a null Task.
        this.task = task
        this.onClose = onClose
        val binding: NotificationItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_task, null, false
        )

        setContentView(binding.root)
        val displayMetrics = context.resources.displayMetrics
        val height = (displayMetrics.heightPixels * 1.0).toInt()
        val width = (displayMetrics.widthPixels * 1.0).toInt()
        window?.setLayout(width, height)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.TOP)

        binding.root.post(SwitchRunnable(24, this, binding))

        show()
    }
}
