/*
 * Sets up one of three full-screen dialogs, chosen by mode, and shows it from its own constructor.
 * For the indicator picker, setup is posted to run after the root view exists. setupIndicators
 * then connects the tab listeners, the badge and the close handle, all sharing the app-wide active
 * indicator list. The other two layouts are filled in by SwitchRunnable with codes 26 and 20.
 * Every button listener reaches callback through this instance.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.databinding.ButtonCardBinding
import app.databinding.ContentListBinding
import app.databinding.StartScreenBinding
import app.dispatch.SwitchRunnable
import com.binaryoptions.coursesapp.R
import android.view.View
import app.actions.ClickDispatcher
import app.actions.MultiClickListener
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.Ind
import com.melderex.testapp.models.IndSets
import com.melderex.testapp.models.dfColor
import com.melderex.testapp.models.dfPeriod
import com.melderex.testapp.models.dfWidth
import com.melderex.testapp.models.typeNone
import com.melderex.testapp.models.typeSMA

// mode 1 shows the indicator picker at the bottom, 2 the streak dialog, any other value the ad coins dialog
class PickerDialog(context: FragmentActivity, val callback: () -> Unit, mode: Int) :
    Dialog(context, if (mode == 1) R.style.BottomDialog else 0) {

    /**
     * Every branch inflates its layout, sizes the window to the full screen, makes the background
     * transparent and calls show(). Creating a PickerDialog therefore also displays it.
     */
    init {
        when (mode) {
            1 -> {
                val binding = ContentListBinding.inflate(
                    LayoutInflater.from(context),
                    null, false
                )
                setContentView(binding.root)
                val metrics = context.resources.displayMetrics
                val height = 1 * metrics.heightPixels
                val width = 1 * metrics.widthPixels
                window?.setLayout(width, height)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.BOTTOM)
                // With adjust-pan, the window shifts to keep the focused field visible when the
                // keyboard opens, instead of being resized.
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                // Posting defers setup until the root view is attached; DialogSetupTask receives
                // code 16.
                binding.root.post(DialogSetupTask(this, context, binding, 16))
                show()
            }
            2 -> {
                val binding = StartScreenBinding.inflate(
                    LayoutInflater.from(context),
                    null, false
                )
                setContentView(binding.root)
                val metrics = context.resources.displayMetrics
                val height = 1 * metrics.heightPixels
                val width = 1 * metrics.widthPixels
                window?.setLayout(width, height)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)
                // Setup for this layout runs through SwitchRunnable, not DialogSetupTask.
                binding.root.post(SwitchRunnable(26, this, binding))
                show()
            }
            else -> {
                val binding = ButtonCardBinding.inflate(
                    LayoutInflater.from(context),
                    null, false
                )
                setContentView(binding.root)
                val metrics = context.resources.displayMetrics
                val height = 1 * metrics.heightPixels
                val width = 1 * metrics.widthPixels
                window?.setLayout(width, height)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window?.setGravity(Gravity.TOP)
                // With mode values other than 1 and 2, SwitchRunnable gets code 20 to set up the
                // card layout.
                binding.root.post(SwitchRunnable(20, this, binding))
                show()
            }
        }
    }

    /**
     * Wires the indicator picker (posted from init, mode 1): the "All" tab lists the two templates
     * (moving average, oscillator), the "Active" tab the indicators in use; the badge shows their
     * count and the top handle closes the dialog. "All" is shown first.
     */
    fun setupIndicators(context: FragmentActivity, binding: ContentListBinding) {
        // This is the application-wide list, not a copy. Handlers that add or remove items change
        // the same list the app keeps after the dialog closes.
        val active = (context.application as MyApp).indicators
        // Both string arrays must have at least two entries, or the indexing below throws.
        val titles = context.resources.getStringArray(R.array.inds_titles)
        val descs = context.resources.getStringArray(R.array.inds_descs)
        // The two templates are created fresh on every call: the first with typeSMA, the second
        // with typeNone, and both with the default period, color and width.
        val templates = arrayListOf(
            Ind(titles[0], descs[0], IndSets(typeSMA, dfPeriod, dfColor, dfWidth)),
            Ind(titles[1], descs[1], IndSets(typeNone, dfPeriod, dfColor, dfWidth))
        )
        binding.subtitleView.setOnClickListener(IndicatorTabClickListener(binding, context, templates, active, this))
        // The content tab uses MultiClickListener with mode 1 and the active list.
        binding.contentLayout.setOnClickListener(MultiClickListener(binding, context, active, this, 1))
        binding.titleView.text = active.size.toString()
        // The badge shows the active count and hides when the list is empty, e.g. 3 active gives
        // "3" visible and 0 gives GONE.
        binding.titleView.visibility = if (active.isEmpty()) View.GONE else View.VISIBLE
        binding.divider.setOnClickListener(ClickDispatcher(this, 4))
        // performClick runs IndicatorTabClickListener at once, so the template list is loaded
        // before the dialog is first drawn.
        binding.subtitleView.performClick()
    }
}
