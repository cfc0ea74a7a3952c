package app.taskcallbacks

import app.util.AppLog

/** Runs the captured action when a task completes. */
class InvokeOnCompleteListener(private val action: () -> Any?, private val isKind: Int) :
    com.google.android.gms.tasks.OnCompleteListener<Any?> {
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        if (isKind == 0) {
            // Logs the review flow result, then continues.
            AppLog.log("InAppReview " + task.getResult())
            action.invoke()
        } else {
            // Other kinds skip action quietly when the task fails.
            if (task.isSuccessful) {
                action.invoke()
            }
        }
    }
}
