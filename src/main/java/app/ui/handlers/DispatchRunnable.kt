/*
 * Runs one of several queued actions chosen by kind, casting first and second to the types that
 * kind expects. Kinds 0 and 1 give an answer TextView vertical margins on the lesson-task and quiz
 * screens. Kind 2 finishes a scheduler job, and higher kinds forward their pair to static Firebase
 * App Check and Firestore helpers. A mismatched pair throws ClassCastException when the runnable
 * runs, not when it is built.
 */
package app.ui.handlers

import android.app.Activity
import android.app.job.JobParameters
import android.view.ViewGroup
import android.widget.TextView
import com.binaryoptions.coursesapp.R
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient

class DispatchRunnable(val kind: Int, val first: Any, val second: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val tv = first as TextView
                val f = second as LessonTaskFragment
                // Sets the top and bottom margins to the test_margin dimension and zeroes left and
                // right. Reassigning layoutParams makes the view lay out again with them.
                val margin = f.resources.getDimensionPixelSize(R.dimen.test_margin)
                val params = tv.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, margin, 0, margin)
                tv.layoutParams = params
            }
            1 -> {
                val tv = first as TextView
                val f = second as QuizFragment
                val margin = f.resources.getDimensionPixelSize(R.dimen.test_margin)
                val params = tv.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, margin, 0, margin)
                tv.layoutParams = params
            }
            else -> when (kind) {
                // Passing false tells JobScheduler not to reschedule this job.
                2 -> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
                3 -> {
                    DefaultFirebaseAppCheck.f(
                        first as DefaultFirebaseAppCheck,
                        second as AppCheckToken)
                }
                4 -> {
                    DefaultFirebaseAppCheck.g(
                        first as DefaultFirebaseAppCheck,
                        second as TaskCompletionSource<AppCheckToken>)
                }
                5 -> ActivityScope.a(first as Activity, second as Runnable)
                6 -> ActivityScope.b(first as androidx.fragment.app.FragmentActivity, second as Runnable)
                7 -> FirestoreClient.y(
                    first as FirestoreClient,
                    second as TaskCompletionSource<Void>)
                8 -> FirestoreClient.i(
                    first as FirestoreClient,
                    second as List<Nothing>)
                else -> FirestoreClient.e(
                    first as FirestoreClient,
                    second as User)
            }
        }
    }
}
