/*
 * Switches the indicator picker to the tab that lists the given templates. It tints the subtitle
 * tab, clears the content tab's tint and replaces the list adapter.
 */
package app.dialog

import adapters.IndicatorAdapter
import android.content.Context
import android.view.View
import app.databinding.ContentListBinding
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Ind

class IndicatorTabClickListener(
    private val binding: ContentListBinding,
    private val context: Context,
    private val indicators: ArrayList<Ind>,
    private val active: ArrayList<Ind>,
    private val dialog: PickerDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.subtitleView.backgroundTintList = context.getColorStateList(
            R.color.color_blue
        )
        binding.contentLayout.backgroundTintList = null
        // The adapter gets a mode 0 IndicatorToggleHandler, built with the shared active list.
        // Tapping an unchecked template therefore opens its settings dialog instead of changing a
        // list here.
        binding.list.adapter = IndicatorAdapter(
            indicators, false,
            IndicatorToggleHandler(context, active, binding, dialog)
        )
    }
}
