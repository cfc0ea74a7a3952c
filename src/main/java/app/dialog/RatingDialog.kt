/*
 * Two layouts in one dialog class, chosen by typeInt: 1 gives a feedback text form and any other
 * value gives a star rating. Both fill the screen at the top with a transparent window and show
 * immediately. Each defers its wiring to a posted runnable. onRate takes Any because the rating
 * path passes a Boolean while the feedback path hands over text.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.actions.ClickDispatcher
import app.clicks.ButtonClickListener
import app.databinding.FeedbackBindingBase
import app.databinding.RatingBindingBase
import app.dispatch.SwitchRunnable
import com.binaryoptions.coursesapp.R

class RatingDialog(
    context: Context,
    val onRate: (Any) -> Unit,
    typeInt: Int = 0
    ): Dialog(context) {

    companion object {
        const val defaultCode = 0
    }

    init {
        // Only exactly 1 selects feedback. The default 0 and any other value, such as 2, fall
        // through to the rating layout.
        if (typeInt == 1) {
            val binding: FeedbackBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.dialog_feedback, null, false
            )

            setContentView(binding.root)
            val displayMetrics = (context as Activity).resources.displayMetrics
            val height = (displayMetrics.heightPixels * 1.0).toInt()
            val width = (displayMetrics.widthPixels * 1.0).toInt()
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setGravity(Gravity.TOP)
            // STATE_VISIBLE opens the soft keyboard when the window gains focus, so the user can
            // start typing feedback at once.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

            // The same binding fills both binding-related arguments. setupFeedback is the method
            // that wires this form.
            binding.root.post(DialogSetupTask(this, binding, binding, 18))

            show()
        } else {
            val binding: RatingBindingBase = DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ), R.layout.dialog_rating, null, false
            )

            setContentView(binding.root)
            val displayMetrics = (context as Activity).resources.displayMetrics
            val height = (displayMetrics.heightPixels * 1.0).toInt()
            val width = (displayMetrics.widthPixels * 1.0).toInt()
            window?.setLayout(width, height)
            window?.setBackgroundDrawable(ColorDrawable(0))
            window?.setGravity(Gravity.TOP)

            // Queued on the main thread, so it runs after the show() below has returned.
            binding.root.post(SwitchRunnable(25, this, binding))

            show()
        }
    }

    /**
     * Wires the feedback form: send hands the text to onRate, close only cancels, and the watcher
     * keeps the counter and the send button in step with the text length.
     */
    fun setupFeedback(binding: FeedbackBindingBase) {
        // Back presses and outside touches no longer dismiss the form, so it can only be left
        // through the buttons wired below.
        setCancelable(false)
        binding.sendButton.setOnClickListener(ButtonClickListener(5, this, binding))
        binding.closeButton.setOnClickListener(ClickDispatcher(this, 8))
        binding.feedbackInput.addTextChangedListener(InputLengthTextWatcher(binding, 0))
        // Done last, so the form appears with send, close and the length watcher already attached.
        binding.root.visibility = View.VISIBLE
    }
}
