/*
 * Builds a full-screen bottom sheet from dialog_chart_time and shows it as soon as it is
 * constructed. The views are wired later by a runnable posted to the root view.
 * TimeOptionClickListener passes the chosen interval in milliseconds to onPick and then cancels
 * the sheet.
 */
package app.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.BaseTextBinding
import app.dispatch.SwitchRunnable
import app.navigation.ActionDispatcher
import com.binaryoptions.coursesapp.R

class ChartTimeDialog(
    context: FragmentActivity,
    val time: Long,
    onPick: ActionDispatcher
) : Dialog(context, R.style.BottomDialog) {

    /**
     * The ActionDispatcher argument serves directly as a (Long) -> Unit, so listeners can call
     * onPick.invoke(ms) on it.
     */
    val onPick: (Long) -> Unit = onPick

    companion object {
        const val defaultCode = 0
    }

    init {
        val binding: BaseTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_chart_time, null, false
        )

        setContentView(binding.root)
        val displayMetrics = context.resources.displayMetrics
        val height = (displayMetrics.heightPixels * 1.0).toInt()
        val width = (displayMetrics.widthPixels * 1.0).toInt()
        window?.setLayout(width, height)
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows around
        // the content.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.BOTTOM)

        // The runnable is queued on the main thread, so it runs only after this init, and the
        // show() below, have returned.
        binding.root.post(SwitchRunnable(23, this, binding))

        show()
    }
}
