/*
 * Handles clicks that need four captured objects, cast per kind on each click. Kind 0 applies a
 * track override for one track of a group to the player and closes the dialog. Kind 1 tints a list
 * screen and installs an IndicatorAdapter. Kind 2 validates an indicator's period from a text
 * input, saves it and refuses a duplicate type. The remaining kinds color an answer row green or
 * red from its TextView tag and report the result to a callback.
 */
package app.actions

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import adapters.IndicatorAdapter
import app.dialog.IndicatorSettingsDialog
import app.dialog.IndicatorToggleHandler
import app.dialog.PickerDialog
import app.ui.handlers.LessonTaskFragment
import app.ui.handlers.QuizFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.Ind
import app.databinding.ContentListBinding
import app.databinding.InstrumentsBindingBase
import compat.ColorResources
import app.util.AppLog
import collect.TrackUtil
import media.PlayerCommands
import media.PopUpToOptions
import media.TrackGroupHolder
import media.TrackOverride
import playback.PlayerImpl
import selection.TrackParameters
import selection.TrackParametersBuilder

/**
 * Click listener carrying four captured values; [kind] selects how they are used.
 */
class MultiClickListener(
    val primary: Any,
    val secondary: Any,
    val tertiary: Any,
    val quaternary: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val verticalDialog = primary as TrackHostBase
                val player = secondary as PopUpToOptions
                val track = tertiary as TrackGroupHolder
                val info = quaternary as TrackInfo
                val commands = player as PlayerCommands
                // When command 29 is unavailable the click is ignored and the dialog stays open.
                // Otherwise the builder copies the current parameters, adds an override for the
                // group with a list built from info.index, and sets the mode to the group's track
                // type.
                if (commands.isCommandAvailable(29)) {
                    val playerImpl = commands as PlayerImpl
                    val parametersBuilder: TrackParametersBuilder =
                        TrackParametersBuilder(playerImpl.trackParameters)
                    parametersBuilder.setOverride(
                        TrackOverride(
                            track,
                            TrackUtil.of(info.index)
                        )
                    )
                    parametersBuilder.setMode(info.group.trackGroup.type)
                    playerImpl.trackParameters = TrackParameters(parametersBuilder)
                    val host = verticalDialog as TrackHost
                    // Only host mode 0 rewrites label entry 1 with the chosen track's label. Other
                    // modes leave the labels untouched, while the parent dialog is dismissed in
                    // every mode.
                    when (host.mode) {
                        0 -> host.dialog.labels.entries[1] = info.label
                    }
                    verticalDialog.parent.dialog.dismiss()
                }
            }

            1 -> {
                val binding = primary as ContentListBinding
                val context = secondary as Context
                val list = tertiary as ArrayList<Ind>
                val dialog = quaternary as PickerDialog
                // The content area gets the blue tint and the subtitle's tint is removed. The list
                // is then rebound to a new adapter over the same indicator list, with a handler
                // that also holds the dialog and the binding.
                binding.contentLayout.backgroundTintList =
                    context.getColorStateList(R.color.color_blue)
                binding.subtitleView.backgroundTintList = null
                val adapter = IndicatorAdapter(
                    list,
                    true, IndicatorToggleHandler(context, list, dialog, binding)
                )
                binding.list.adapter = adapter
            }

            2 -> {
                val binding = primary as InstrumentsBindingBase
                val context = secondary as Context
                val dialog = tertiary as IndicatorSettingsDialog
                val indicatorCur = quaternary as Ind
                val isEmpty = binding.amountInput.text.toString().isEmpty()
                // An empty amount is filled with "10" first, so the period parse below reads 10
                // rather than an empty string.
                if (isEmpty) binding.amountInput.setText("10")
                val indExist = (context as Activity).application as MyApp
                val indList = indExist.indicators
                var enabled = false
                // If any stored indicator shares the dialog indicator's type, saving is allowed
                // only when accept is enabled and indicatorCur has that same type. For example,
                // with a stored type A, a dialog whose indicatorCur is also A passes. One whose
                // indicatorCur is B while its indicator is A shows the exists message and stays
                // open.
                if (indList.find { it.sets.type == dialog.indicator.sets.type } != null) {
                    if (!dialog.acceptEnabled || dialog.indicator.sets.type != indicatorCur.sets.type) {
                        AppLog.showMessage(
                            context,
                            context.getString(R.string.indicator_exist)
                        )
                    } else {
                        enabled = true
                    }
                } else {
                    enabled = true
                }
                if (enabled) {
                    // The parsed period is written into dialog.indicator before onAccept receives
                    // it, and the dialog is cancelled afterwards.
                    dialog.indicator.sets.period = binding.amountInput.text.toString().toInt()
                    dialog.onAccept(dialog.indicator)
                    dialog.cancel()
                }
            }

            3 -> {
                val text = primary as TextView
                val layout = secondary as LinearLayout
                val c = tertiary as LessonTaskFragment
                val isSuccess = quaternary as (Boolean) -> Unit
                // The TextView tag must hold a Boolean saying whether this answer is correct. True
                // tints the row green and false tints it red, both over the rectangle_reward
                // background, and the callback receives the same value.
                if (text.tag as Boolean) {
                    layout.backgroundTintList =
                        ColorResources.getColorStateList(c.requireHostActivity(), R.color.color_green)
                    layout.setBackgroundResource(R.drawable.rectangle_reward)
                    layout.setBackgroundResource(R.drawable.rectangle_reward)
                    isSuccess.invoke(true)
                } else {
                    layout.backgroundTintList =
                        ColorResources.getColorStateList(c.requireHostActivity(), R.color.color_red)
                    layout.setBackgroundResource(R.drawable.rectangle_reward)
                    isSuccess.invoke(false)
                }
            }

            else -> {
                val text = primary as TextView
                val layout = secondary as LinearLayout
                val c = tertiary as QuizFragment
                val isSuccess = quaternary as (Boolean) -> Unit
                // Same as kind 3, except the color is resolved from the QuizFragment's host
                // activity.
                if (text.tag as Boolean) {
                    layout.backgroundTintList =
                        ColorResources.getColorStateList(c.requireHostActivity(), R.color.color_green)
                    layout.setBackgroundResource(R.drawable.rectangle_reward)
                    layout.setBackgroundResource(R.drawable.rectangle_reward)
                    isSuccess.invoke(true)
                } else {
                    layout.backgroundTintList =
                        ColorResources.getColorStateList(c.requireHostActivity(), R.color.color_red)
                    layout.setBackgroundResource(R.drawable.rectangle_reward)
                    isSuccess.invoke(false)
                }

            }
        }
    }
}
