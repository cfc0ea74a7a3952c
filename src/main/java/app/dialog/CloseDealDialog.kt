/*
 * Builds a transparent, top-anchored popup for a closed deal and shows it from its own
 * constructor. If the activity is already destroyed, it skips all window work and calls onCancel
 * at once. Cancelling goes through CloseDealCancelListener, which clears this handler and then
 * calls onCancel, so the callback runs on either path. Content setup runs later through a posted
 * SwitchRunnable with code 21.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager.LayoutParams
import app.databinding.AbstractCurrencyItemBinding
import app.dispatch.SwitchRunnable
import app.ui.handlers.BetNotifyAction
import base.BaseActivity
import com.melderex.testapp.models.UserCurrency

class CloseDealDialog(
    context: BaseActivity,
    val showClose: Boolean,
    val currency: UserCurrency,
    val dealIndex: Int,
    val onCancel: BetNotifyAction
) : Dialog(context) {

    /**
     * Runs on the main looper. On cancel, every callback and message queued here is removed, so
     * nothing posted to it runs after the dialog closes.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        if (context.isDestroyed) {
            onCancel.invoke()
        } else {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0.3f)
            // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it.
            // FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to the dialog as ACTION_OUTSIDE
            // events.
            window?.setFlags(
                LayoutParams.FLAG_NOT_TOUCH_MODAL,
                LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            window?.setFlags(
                LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
            setOnCancelListener(CloseDealCancelListener(this))
            val binding = AbstractCurrencyItemBinding.inflate(
                LayoutInflater.from(context),
                null, false
            )
            setContentView(binding.root)
            val metrics = context.resources.displayMetrics
            val height = metrics.heightPixels
            val width = 1 * metrics.widthPixels
            // The height is half the screen width: a 1080 px wide screen gives a 1080 x 540
            // window.
            window?.setLayout(width, width / 2)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.TOP)
            setCancelable(true)
            binding.root.post(SwitchRunnable(21, this, binding))
            show()
        }
    }
}
