/*
 * Serves both the width and color swatches in IndicatorSettingsDialog, chosen by mode. Modes 0 to
 * 4 set widths from 0.5 to 2.5 in steps of 0.5, modes 5 to 7 set fixed colors, and any other mode
 * sets white. Each branch writes into the owner's indicator settings and then has the owner
 * refresh the matching row, so the highlighted swatch follows the stored value.
 */
package app.dialog

import android.view.View
import app.databinding.InstrumentsBindingBase

class StrokeStyleClickListener(
    private val owner: IndicatorSettingsDialog,
    private val binding: InstrumentsBindingBase,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.indicator.sets.width = .5f
                owner.applyWidth(binding)
            }
            1 -> {
                owner.indicator.sets.width = 1f
                owner.applyWidth(binding)
            }
            2 -> {
                owner.indicator.sets.width = 1.5f
                owner.applyWidth(binding)
            }
            3 -> {
                owner.indicator.sets.width = 2f
                owner.applyWidth(binding)
            }
            4 -> {
                owner.indicator.sets.width = 2.5f
                owner.applyWidth(binding)
            }
            5 -> {
                // Colors are stored as "#RRGGBB" strings rather than color ints.
                owner.indicator.sets.color = "#FF4555"
                owner.applyIndicatorColors(binding)
            }
            6 -> {
                owner.indicator.sets.color = "#07C68C"
                owner.applyIndicatorColors(binding)
            }
            7 -> {
                owner.indicator.sets.color = "#0177FB"
                owner.applyIndicatorColors(binding)
            }
            else -> {
                owner.indicator.sets.color = "#FFFFFF"
                owner.applyIndicatorColors(binding)
            }
        }
    }
}
