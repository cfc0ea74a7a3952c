/*
 * Replaces or appends an edited indicator, saves the whole list as JSON in shared preferences, and
 * refreshes the picker's badge and list.
 */
package app.navigation

import android.content.Context
import android.view.View
import app.databinding.ContentListBinding
import app.dialog.PickerDialog
import app.util.AppLog
import com.melderex.testapp.models.Ind

/**
 * Accept of the settings dialog opened from the "Active" list: the edited indicator takes the
 * place of ind, the list is saved, the count badge and the list are refreshed and the dialog
 * callback runs.
 */
class IndicatorSelectAction(
    private val indicators: ArrayList<Ind>,
    private val ind: Ind,
    private val dialog: PickerDialog,
    private val binding: ContentListBinding,
    private val context: Context,
    private val kind: Int = 1
) : (Ind) -> Unit {
    override fun invoke(edited: Ind) {
        // indexOf compares with equals; if ind is not found, index is -1 and the edited indicator
        // is appended at the end.
        val index = indicators.indexOf(ind)
        if (index >= 0) indicators[index] = edited else indicators.add(edited)
        // The whole list is rewritten under tagGraphIndicators; apply writes to disk
        // asynchronously.
        context.getSharedPreferences("tagSharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("tagGraphIndicators", AppLog.toJson(indicators)).apply()
        binding.titleView.text = indicators.size.toString()
        // An empty list hides the badge; with 3 indicators the badge shows "3".
        binding.titleView.visibility = if (indicators.isEmpty()) View.GONE else View.VISIBLE
        dialog.callback()
        binding.list.adapter?.notifyDataSetChanged()
    }
}
