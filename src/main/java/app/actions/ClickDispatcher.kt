/*
 * Runs one of sixteen click actions on a target whose type depends on kind, casting target on
 * every click, so a kind paired with the wrong object fails with a ClassCastException. Kinds 0 and
 * 2 rewrite the player's track parameters through a builder copied from the current ones and then
 * dismiss the track dialog. Kind 1 picks which adapter a dialog shows from the clicked row's
 * position. The rest close dialogs or screens, swap fragments, clear a text field, toggle a fade
 * or toggle password masking.
 */
package app.actions

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.x0_2
import androidx.recyclerview.widget.RecyclerView
import app.dialog.IndicatorSettingsDialog
import app.dialog.PickerDialog
import app.dialog.RatingDialog
import app.dialog.TaskDialog
import app.ui.handlers.AuthFragment
import app.ui.handlers.QuizFragment
import app.ui.handlers.RecoveryFragment
import app.ui.handlers.WelcomeFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityAuth
import com.melderex.testapp.ui.activities.ActivityClosedBet
import com.melderex.testapp.ui.activities.ActivityLesson
import com.google.android.material.datepicker.l_2
import media.PlayerCommands
import playback.PlayerImpl
import selection.TrackParameters
import selection.TrackParametersBuilder
import textfield.ClearableField
import textfield.FadeTarget
import textfield.PasswordToggle

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = (target as TrackHost).dialog
                // With no player, or with command 29 unavailable, nothing changes and the dialog
                // stays open. The builder starts from the current parameters, so only the
                // selection and the mode are replaced.
                if (dialog.player != null && (dialog.player as PlayerCommands).isCommandAvailable(29)) {
                    val parametersBuilder: TrackParametersBuilder =
                        TrackParametersBuilder((dialog.player as PlayerImpl).trackParameters)
                    parametersBuilder.setSelection(1)
                    parametersBuilder.setMode(1)
                    (dialog.player as PlayerImpl).trackParameters = TrackParameters(parametersBuilder)
                    val autoText =
                        dialog.resources.getString(R.string.exo_track_selection_auto)
                    // Label entry 1 is reset to the localized automatic-selection text before the
                    // dialog closes.
                    dialog.labels.entries[1] = autoText
                    dialog.dialog.dismiss()
                }
            }

            1 -> {
                val dialog = target as ItemHolder
                // Stays -1 unless the list's current adapter is the very instance held as
                // selectedAdapter (identity, not equality) and the row is still bound to an
                // adapter position.
                var selectedPos = -1
                if (dialog.selectedAdapter != null && dialog.list != null) {
                    val array = dialog.list?.adapter
                    if (array != null) {
                        val pos = dialog.list.getChildAdapterPosition(dialog.itemView)
                        if (pos != RecyclerView.NO_POSITION && dialog.selectedAdapter === array) {
                            selectedPos = pos
                        }
                    }
                }
                val anchor = dialog.dialog.view
                // Position 0 shows defaultAdapter and 1 shows otherAdapter, anchored on the dialog
                // view. Any other position, including the -1 default, dismisses the dialog and
                // returns before showAdapter runs.
                val selectedView = when (selectedPos) {
                    0 -> dialog.dialog.defaultAdapter
                    1 -> dialog.dialog.otherAdapter
                    else -> {
                        dialog.dialog.dialog.dismiss()
                        return
                    }
                }
                dialog.dialog.showAdapter(selectedView, anchor)
            }

            2 -> {
                val dialog = (target as TrackHost).dialog
                // Same gate and builder copy as kind 0, but no label is updated afterwards.
                if (dialog.player != null && (dialog.player as PlayerCommands).isCommandAvailable(29)) {
                    val parametersBuilder: TrackParametersBuilder =
                        TrackParametersBuilder((dialog.player as PlayerImpl).trackParameters)
                    parametersBuilder.setSelection(3)
                    parametersBuilder.trackIndex = -3
                    (dialog.player as PlayerImpl).trackParameters = TrackParameters(parametersBuilder)
                    dialog.dialog.dismiss()
                }
            }

            3 -> {
                val activity = target as ActivityClosedBet
                activity.onBackPressed()
            }

            4 -> {
                val dialog = target as PickerDialog
                dialog.cancel()
            }

            5 -> {
                val dialog = target as IndicatorSettingsDialog
                dialog.cancel()
            }

            6 -> {
                val dialog = target as TaskDialog
                // Unlike the other dialog kinds, TaskDialog gets onClose before cancel.
                dialog.onClose()
                dialog.cancel()
            }

            7 -> {
                val dialog = target as RatingDialog
                dialog.cancel()
            }

            8 -> {
                val dialog = target as RatingDialog
                dialog.cancel()
            }

            9 -> {
                val c = target as RecoveryFragment
                val activity = (c.requireHostActivity() as ActivityAuth)
                val fragmentManager = activity.supportFragmentManager
                fragmentManager.w(
                    x0_2(
                        fragmentManager,
                        null,
                        -1,
                        0
                    ), false
                )
            }

            10 -> {
                val c = target as QuizFragment
                // The quiz timer stops here; the framework calls onDestroy itself.
                c.timerJob?.cancel()
                (c.requireHostActivity() as ActivityLesson).onBackPressed()
            }

            11 -> {
                val c = target as WelcomeFragment
                val fragment = AuthFragment()
                c.replaceFragment(fragment, true)
            }

            12 -> {
                val c = target as l_2
                c.k()
            }

            13 -> {
                val c = target as ClearableField
                // Without an input field the click does nothing, not even refresh.
                val et = c.input ?: return
                et.text?.clear()
                c.refresh()
            }

            14 -> {
                val c = target as FadeTarget
                c.toggle()
            }

            else -> {
                val c = target as PasswordToggle
                val tv = c.field ?: return
                // The caret position is read before the transformation method is swapped and
                // restored after it. A value of -1, meaning no selection, skips the restore.
                val selectionEnd = tv.selectionEnd

                val isPassword =
                    c.field != null && c.field!!.transformationMethod is PasswordTransformationMethod
                // A masked field, one using PasswordTransformationMethod, becomes plain with null.
                // Any other method, including none, becomes masked.
                tv.transformationMethod =
                    if (!isPassword) PasswordTransformationMethod.getInstance() else null
                if (selectionEnd >= 0) tv.setSelection(selectionEnd)
                c.refresh()
            }
        }
    }
}
