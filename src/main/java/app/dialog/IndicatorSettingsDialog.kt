/*
 * Edits an indicator's moving-average type, colour, stroke width and period in a full-screen
 * bottom sheet. init inflates the layout, sizes the window and shows it, then posts a
 * DialogSetupTask that wires the views later. The listeners change indicator and redraw through
 * the three apply helpers. Each helper rebuilds its part of the sheet only from indicator.sets, so
 * the sheet matches the indicator only after the relevant helper has run. Accept goes through
 * MultiClickListener, together with a copy of the indicator taken at opening.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.actions.ClickDispatcher
import app.actions.MultiClickListener
import app.databinding.InstrumentsBindingBase
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Ind

class IndicatorSettingsDialog(
    context: Context,
    var indicator: Ind,
    val acceptEnabled: Boolean,
    val onAccept: (Ind) -> Unit
) : Dialog(context, R.style.BottomDialog) {

    companion object {
        const val defaultCode = 0
    }

    init {
        val binding: InstrumentsBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_ind_sets, null, false
        )
        setContentView(binding.root)
        // The context must be an Activity. Any other Context throws ClassCastException at this
        // cast.
        val displayMetrics = (context as Activity).resources.displayMetrics
        val height = (displayMetrics.heightPixels * 1.0).toInt()
        val width = (displayMetrics.widthPixels * 1.0).toInt()
        window?.setLayout(width, height)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setGravity(Gravity.BOTTOM)
        // ADJUST_PAN moves the window so that the focused period field stays visible when the
        // keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Code 17 is passed with both the binding and the context, which setupViews needs. The
        // task runs from the main-thread queue, after show() below.
        binding.root.post(DialogSetupTask(this, binding, context, 17))

        show()
    }

    // The redraw helpers in the form the click listeners call them: owner.applyX(binding).
    @JvmName("applyIndicatorColorsTo")
    fun applyIndicatorColors(binding: InstrumentsBindingBase) = binding.applyIndicatorColors()

    @JvmName("applyTypeColorsTo")
    fun applyTypeColors(binding: InstrumentsBindingBase) = binding.applyTypeColors()

    @JvmName("applyWidthTo")
    fun applyWidth(binding: InstrumentsBindingBase) = binding.applyWidth()

    /**
     * Wires the dialog (posted from init): type, colour and width choices, the period field, Accept
     * and the close handle. The indicator as it was when the dialog opened is kept for Accept's
     * duplicate check.
     */
    fun setupViews(binding: InstrumentsBindingBase, context: Context) {
        val original = indicator.copyInstance()
        // Indexes 0, 1 and 2 belong to timeLabel, goalLabel and amountLabel. applyTypeColors
        // highlights these labels for SMA, EMA and SMMA respectively.
        binding.timeLabel.setOnClickListener(MovingAverageTypeClickListener(binding, this, binding, 0))
        binding.goalLabel.setOnClickListener(MovingAverageTypeClickListener(binding, this, binding, 1))
        binding.amountLabel.setOnClickListener(MovingAverageTypeClickListener(binding, this, binding, 2))
        // These four frames get indexes 5 to 8 (frameBreak 5 through frameCandle 8), so they never
        // collide with the 0 to 4 below. One listener class tells all nine frames apart by index
        // alone.
        listOf(binding.frameBreak, binding.frameChart, binding.frameLine, binding.frameCandle)
            .forEachIndexed { i, frame -> frame.setOnClickListener(StrokeStyleClickListener(this, binding, 5 + i)) }
        listOf(binding.frameTop, binding.frameBottom, binding.frameSide, binding.frameMain, binding.frameExtra)
            .forEachIndexed { i, frame -> frame.setOnClickListener(StrokeStyleClickListener(this, binding, i)) }
        binding.indicatorRow.setOnClickListener(ToggleVisibilityClickListener(binding, 0))
        binding.amountRow.setOnClickListener(ToggleVisibilityClickListener(binding, 1))
        // The text is seeded before the watcher is attached, so this initial setText does not
        // trigger PeriodTextWatcher.
        binding.amountInput.setText(indicator.sets.period.toString())
        binding.amountInput.addTextChangedListener(PeriodTextWatcher(binding, this))
        binding.actionButton.setOnClickListener(MultiClickListener(binding, context, this, original, 2))
        binding.separatorLeft.setOnClickListener(ClickDispatcher(this, 5))
        // Draws the starting state. Without these calls the sheet would show the layout defaults
        // until the first click.
        binding.applyTypeColors()
        binding.applyIndicatorColors()
        binding.applyWidth()
    }

    /**
     * The same parsed colour goes to all four listed states, so the swatch looks the same whether
     * it is enabled, disabled, unchecked or pressed. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    fun InstrumentsBindingBase.applyIndicatorColors() {
        separatorTop.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed)
            ),
            intArrayOf(
                Color.parseColor(indicator.sets.color),
                Color.parseColor(indicator.sets.color),
                Color.parseColor(indicator.sets.color),
                Color.parseColor(indicator.sets.color)
            ))
        indicatorRow2.visibility = View.GONE
    }



    fun InstrumentsBindingBase.applyTypeColors() {
        // All three tints are cleared first so that only the matching label stays highlighted. For
        // example, switching from EMA to SMA removes goalLabel's tint and sets timeLabel's.
        timeLabel.backgroundTintList = null
        goalLabel.backgroundTintList = null
        amountLabel.backgroundTintList = null
        taskLabel.visibility = View.VISIBLE
        currencyRow.visibility = View.VISIBLE
        when (indicator.sets.type) {
            "EMA" -> {
                goalLabel.backgroundTintList = context.getColorStateList(R.color.color_blue)
            }
            "SMA" -> {
                timeLabel.backgroundTintList = context.getColorStateList(R.color.color_blue)
            }
            "SMMA" -> {
                amountLabel.backgroundTintList = context.getColorStateList(R.color.color_blue)
            }
            else -> {
                // Any type other than the three names leaves all labels untinted and hides both
                // rows.
                currencyRow.visibility = View.GONE
                taskLabel.visibility = View.GONE
            }
        }
    }

    fun InstrumentsBindingBase.applyWidth() {
        separatorMid.layoutParams.run {
            height = with(indicator.sets) {
                // when compares the Float exactly, so only 0.5, 1, 1.5 and 2 map to ind_w1 through
                // ind_w4. Any other width, such as 1.25 or 3, gets ind_w5.
                when(width) {
                    0.5f -> context.resources.getDimensionPixelSize(R.dimen.ind_w1)
                    1f -> context.resources.getDimensionPixelSize(R.dimen.ind_w2)
                    1.5f -> context.resources.getDimensionPixelSize(R.dimen.ind_w3)
                    2f -> context.resources.getDimensionPixelSize(R.dimen.ind_w4)
                    else -> context.resources.getDimensionPixelSize(R.dimen.ind_w5)
                }
            }
        }
        // Assigning the same params object again makes the view request a new layout; changing
        // height in place does not.
        separatorMid.layoutParams = separatorMid.layoutParams

        timeRow.visibility = View.GONE
    }
}
