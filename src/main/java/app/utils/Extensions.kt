/*
 * Provides Kotlin extension wrappers over AppLog plus the review flow. requestReview shows a
 * progress dialog, asks the Play review manager for a review flow, and hands its completion to
 * InAppReviewTaskListener. That listener receives the dialog, the manager, the activity and a
 * logging callback for the next step.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.auth.DialogDefaults
import app.dialog.ProgressDialog
import app.taskcallbacks.InAppReviewTaskListener
import app.util.AppLog
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task
import com.melderex.testapp.ui.activities.ActivityLesson

fun log(msg: String) = AppLog.log(msg)

/** The secure store that keeps the user JSON ("tagLocalUser"). */
fun Context.securePrefs(): SharedPreferences = AppLog.getPrefs(this)

fun Any.toJson(): String = AppLog.toJson(this)

fun Activity.showMessage(text: String) = AppLog.showMessage(this, text)

/**
 * After the rating prompt: a good rating opens the Play in-app review; sent feedback is only
 * logged, the thank-you was already shown.
 */
fun ActivityLesson.handleRatingResult(code: Int) {
    // Only RATED_GOOD opens the review; every other code takes the logging branch.
    if (code == DialogDefaults.RATED_GOOD) {
        requestReview()
    } else {
        log("feedback sent")
    }
}

/** Asks Play for the in-app review and shows it, with a progress dialog meanwhile. */
@Suppress("UNCHECKED_CAST")
fun Activity.requestReview() {
    val progress = ProgressDialog(this)
    // The dialog is shown before the request is made, and nothing in this function dismisses it.
    progress.show()
    val manager = ReviewManagerFactory.create(this)
    (manager.requestReviewFlow() as Task<Any?>).addOnCompleteListener(
        InAppReviewTaskListener(progress, manager, this, { log("review flow done") }, 0)
    )
}
