/*
 * Reacts when the adapter reports an indicator as tapped along with its checked flag. In mode 0 it
 * only opens IndicatorSettingsDialog for an unchecked item. In mode 1 it edits the given list,
 * then refreshes the count badge, saves the list and redraws the adapter, all in that order.
 */
package app.dialog

import android.content.Context
import android.view.View
import app.databinding.ContentListBinding
import app.navigation.IndicatorAction
import app.navigation.IndicatorSelectAction
import com.melderex.testapp.models.Ind
import app.util.AppLog

// mode 0 only opens the settings dialog; mode 1 also removes indicators and saves the active list
class IndicatorToggleHandler private constructor(
    private val mode: Int,
    private val context: Context,
    private val indicators: ArrayList<Ind>,
    private val dialog: PickerDialog,
    private val binding: ContentListBinding
) : (Ind, Boolean) -> Unit {

    /**
     * Both public constructors take the same arguments, and only their order picks the mode:
     * binding before dialog gives mode 0, dialog before binding gives mode 1.
     */
    constructor(
        context: Context,
        indicators: ArrayList<Ind>,
        binding: ContentListBinding,
        dialog: PickerDialog
    ) : this(0, context, indicators, dialog, binding)

    constructor(
        context: Context,
        indicators: ArrayList<Ind>,
        dialog: PickerDialog,
        binding: ContentListBinding
    ) : this(1, context, indicators, dialog, binding)

    /**
     * An item that is already checked does nothing in mode 0.
     */
    override fun invoke(ind: Ind, checked: Boolean) {
        when (mode) {
            0 -> {
                if (!checked) {
                    IndicatorSettingsDialog(
                        context, ind, false,
                        IndicatorAction(indicators, binding, context, dialog, 1)
                    )
                }
            }
            else -> {
                if (!checked) {
                    IndicatorSettingsDialog(
                        context, ind, true,
                        IndicatorSelectAction(indicators, ind, dialog, binding, context, 1)
                    )
                } else {
                    // Removes the first element equal to ind, then has the dialog run its
                    // callback.
                    indicators.remove(ind)
                    dialog.callback()
                }
                // These steps run right after the settings dialog is created for an unchecked
                // item, before that dialog closes, so the saved list is the state at that moment.
                binding.countText.text = indicators.size.toString()
                binding.countText.visibility = if (indicators.size == 0) View.GONE else View.VISIBLE
                // The list is saved as JSON under "tagGraphIndicators" and written with apply(),
                // which is asynchronous.
                context.getSharedPreferences("tagSharedPreferences", Context.MODE_PRIVATE).edit()
                    .putString("tagGraphIndicators", AppLog.toJson(indicators))
                    .apply()
                // Uses !!, which requires an adapter to already be set on the list; without one,
                // this line throws.
                binding.list.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
