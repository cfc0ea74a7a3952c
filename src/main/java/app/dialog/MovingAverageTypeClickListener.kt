/*
 * Sets the moving-average type of the indicator being edited in IndicatorSettingsDialog: mode 0
 * sets SMA, mode 1 EMA, and any other mode SMMA. Each branch first hides the keyboard from the
 * period field. It then has the owner recolor the type options on binding2, so the highlight
 * matches the stored type.
 */
package app.dialog

import android.view.View
import app.databinding.InstrumentsBindingBase
import app.util.AppLog

class MovingAverageTypeClickListener(
    private val binding: InstrumentsBindingBase,
    private val owner: IndicatorSettingsDialog,
    private val binding2: InstrumentsBindingBase,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AppLog.hideKeyboard(binding.etPeriod)
                owner.indicator.sets.type = "SMA"
                owner.applyTypeColors(binding2)
            }
            1 -> {
                AppLog.hideKeyboard(binding.etPeriod)
                owner.indicator.sets.type = "EMA"
                owner.applyTypeColors(binding2)
            }
            else -> {
                AppLog.hideKeyboard(binding.etPeriod)
                owner.indicator.sets.type = "SMMA"
                owner.applyTypeColors(binding2)
            }
        }
    }
}
