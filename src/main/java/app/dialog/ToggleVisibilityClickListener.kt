/*
 * Expands or collapses a settings section on tap: mode 0 toggles indicatorRow2, and any other mode
 * toggles timeRow. Each branch first hides the keyboard opened from the period field.
 */
package app.dialog

import android.view.View
import app.databinding.InstrumentsBindingBase
import app.util.AppLog

class ToggleVisibilityClickListener(
    private val binding: InstrumentsBindingBase,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                AppLog.hideKeyboard(binding.etPeriod)
                // Only GONE counts as collapsed. A row that is INVISIBLE is set to GONE, so it
                // takes a second tap to show it.
                if (binding.indicatorRow2.visibility == View.GONE) {
                    binding.indicatorRow2.visibility = View.VISIBLE
                } else {
                    binding.indicatorRow2.visibility = View.GONE
                }
            }
            else -> {
                AppLog.hideKeyboard(binding.etPeriod)
                if (binding.timeRow.visibility == View.GONE) {
                    binding.timeRow.visibility = View.VISIBLE
                } else {
                    binding.timeRow.visibility = View.GONE
                }
            }
        }
    }
}
