/*
 * Receives the result of a rating dialog on the lesson screen. Type 0 gets the feedback text,
 * sends it and then thanks the user: with a dialog that leads to LessonRatingAction type 1 while
 * the app is not yet marked rated, and with a plain message afterwards. Any other type gets a
 * good-or-bad rating. A good rating marks the app rated and shows thanks with action 0, while a
 * bad rating opens a feedback dialog that calls back into a type 0 instance.
 */
package app.clicks

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityLesson
import app.dialog.RatingDialog
import app.dialog.TaskDialog
import app.auth.AuthController
import app.utils.showMessage
import java.util.UUID

class FeedbackCallback(val activity: ActivityLesson, val if_type: Int) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (if_type) {
            0 -> {
                val feedback = value as String

                val authController = AuthController(activity)
                if (activity.myApp().signedIn) {
                    // If the user is signed in but firebaseUser is null, no feedback is sent, but
                    // the thanks below still shows.
                    activity.myApp().firebaseUser?.let {
                        authController.sendFeedback(
                            it.uid,
                            activity.myApp().user.name,
                            activity.myApp().user.email,
                            feedback
                        )
                    }
                } else {
                    // Signed-out feedback gets a fresh random id on each call, so two notes from
                    // the same device cannot be linked by id.
                    authController.sendFeedback("local ${UUID.randomUUID()}", "local", "local", feedback)
                }

                if (!activity.prefs().getBoolean("keyAppIsAlreadyRated", false)) {
                    TaskDialog(activity, activity.getString(R.string.thx_feedback_title), LessonRatingAction(activity, 1))
                } else {
                    activity.showMessage(activity.getString(R.string.thx_feedback_title))
                }
            }
            else -> {
                val isGood = value as Boolean

                // Rating done
                if (isGood) {
                    activity.prefs().edit().putBoolean("keyAppIsAlreadyRated", true).apply()
                    TaskDialog(activity, activity.getString(R.string.thanks), LessonRatingAction(activity, 0))
                } else {
                    RatingDialog(activity, FeedbackCallback(activity, 0), 1)
                }
            }
        }
    }

}
