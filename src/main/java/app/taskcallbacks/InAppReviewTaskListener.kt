/*
 * Completes two unrelated task chains, selected by the kind passed last. Kind 0 reacts to a Play
 * review-info request, and every other kind hands its four objects and the task to StorageTask.g.
 * The four untyped fields must be supplied in the order each branch casts them. In kind 0 the
 * continuation runs after the review flow's task completes, or at once when the request failed.
 */
package app.taskcallbacks

import android.app.Activity
import android.content.Intent
import android.os.Handler
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.storage.StorageTask
import app.dialog.ProgressDialog
import app.util.AppLog

class InAppReviewTaskListener(private val instanceA: Any, private val instanceB: Any, private val instanceC: Any, private val instanceD: Any, private val elementKind: Int) :
    com.google.android.gms.tasks.OnCompleteListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        if (elementKind == 0) {
            // Review info requested: launch the Play in-app review flow.
            val progress   = instanceA as ProgressDialog
            val manager    = instanceB as ReviewManager
            val activity   = instanceC as Activity
            val continuation = instanceD as () -> Unit
            val isSuccess  = task.isSuccessful
            // The progress dialog is closed before either outcome is handled, so it is dismissed
            // on failure as well.
            progress.cancel()
            if (isSuccess) {
                AppLog.log("InAppReviewSuccess")
                val reviewInfo = task.getResult() as ReviewInfo
                // The review flow's task finishes when the review dialog reports back.
                val reviewTask = manager.launchReviewFlow(activity, reviewInfo) as Task<Any?>
                // Kind 0 of InvokeOnCompleteListener logs the flow's result and then runs the
                // continuation.
                reviewTask.addOnCompleteListener(InvokeOnCompleteListener(continuation, 0))
            } else {
                // On failure the error is logged and the flow goes on without the review.
                AppLog.log("InAppReviewExc " + task.getException()!!.message)
                continuation.invoke()
            }
        } else {
            // For the non-zero kinds the objects are read in constructor order: storage task,
            // continuation, completion source, and cancellation source.
            val storageTask          = instanceA as StorageTask<*>
            val continuation         = instanceB as Continuation<*, *>
            val completionSource     = instanceC as TaskCompletionSource<*>
            val cancellationSource   = instanceD as CancellationTokenSource
            StorageTask.g(
                storageTask,
                continuation,
                completionSource,
                cancellationSource,
                task
            )
        }
    }
}
