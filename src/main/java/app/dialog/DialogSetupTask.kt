/*
 * A Runnable posted to a dialog's view; run chooses the setup by kind and casts target, first and
 * second to the types that setup takes.
 */
package app.dialog

import android.content.Context
import app.databinding.ContentListBinding
import app.databinding.InstrumentsBindingBase
import app.dialog.IndicatorSettingsDialog
import app.dialog.PickerDialog
import androidx.fragment.app.FragmentActivity

/**
 * The app's dialog setups, posted once the dialog's view exists: 16 wires the indicator picker
 * (PickerDialog, activity, binding), 17 the indicator settings (dialog, binding, context), 18 the
 * rating dialog's feedback form (dialog, binding).
 */
class DialogSetupTask(val target: Any, val first: Any, val second: Any, val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 16 and 18 runs the kind 17 branch, so a mismatched kind fails with
        // ClassCastException rather than doing nothing.
        when (kind) {
            // For kind 16, second must be the picker's list binding.
            16 -> (target as PickerDialog).setupIndicators(first as FragmentActivity, second as ContentListBinding)
            // Kind 18 reads only first; second can be any object.
            18 -> (target as app.dialog.RatingDialog).setupFeedback(first as app.databinding.FeedbackBindingBase)
            else -> (target as IndicatorSettingsDialog).setupViews(first as InstrumentsBindingBase, second as Context)
        }
    }
}
