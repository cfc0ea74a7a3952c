package app.ui.handlers

import app.dialog.RatingDialog
import app.dialog.TaskDialog
import com.binaryoptions.coursesapp.R

/**
 * Receives the results of the rating and feedback dialogs opened from [SettingsFragment].
 */
class FeedbackCallback(

    private val fragment: SettingsFragment,
    private val mode: Int

) : (Any?) -> Unit {

    /**
     * The type of e depends on mode: a String for 0 and 1, a Boolean otherwise. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(e: Any?) {

        when (mode) {

            0, 1 -> fragment.onFeedback(e as String)

            else -> {

                // A rating given here counts as the app's rating, as in the lesson's prompt.
                fragment.prefs().edit().putBoolean("keyAppIsAlreadyRated", true).apply()
                if (e as Boolean) TaskDialog(
                    fragment.hostActivity(),
                    fragment.getString(R.string.thanks),
                    RateAppAction(fragment, 0)
                )
                else {

                    // After a negative answer, the feedback sent through mode 1 also marks the app
                    // as rated.
                    RatingDialog(
                        fragment.requireContext(),
                        FeedbackCallback(fragment, 1),
                        1
                    )

                }

            }

        }

    }

    private fun SettingsFragment.onFeedback(feedback: String) {

        when (mode) {

            0 -> sendFeedback(feedback)

            else -> {

                sendFeedback(feedback)
                // apply() writes in the background, so the flag may not be on disk yet.
                prefs.edit().putBoolean("keyAppIsAlreadyRated", true).apply()

            }

        }

    }

}
