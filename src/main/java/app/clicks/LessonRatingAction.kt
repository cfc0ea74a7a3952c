/*
 * Runs when a lesson thanks dialog is confirmed: type 0 reports RATED_GOOD, and any other type
 * reports FEEDBACK_SENT and stores "keyAppIsAlreadyRated" so feedback later shows only a message.
 */
package app.clicks

import com.melderex.testapp.ui.activities.ActivityLesson
import app.auth.DialogDefaults
import app.utils.handleRatingResult

class LessonRatingAction(val activity: ActivityLesson, val if_type: Int) : () -> Unit {
    override fun invoke() {
        when (if_type) {
            0 -> {
                activity.handleRatingResult(DialogDefaults.RATED_GOOD)
            }
            else -> {
                activity.handleRatingResult(DialogDefaults.FEEDBACK_SENT)
                activity.prefs().edit().putBoolean("keyAppIsAlreadyRated", true).apply()
            }
        }
    }

}
