/*
 * A failure listener for Play services tasks that routes the exception by kind. Kind 0 calls a
 * no-argument function and drops the exception. Kind 1 passes it with the target to
 * DefaultTokenRefresher.b. Any other kind passes it with the target completion source to
 * FirestoreClient.r.
 */
package app.auth

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.core.FirestoreClient

class FailureHandler(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                val function = target as Function0<*>
                function.invoke()
            }
            1 -> DefaultTokenRefresher.b(target as DefaultTokenRefresher, e)
            else -> FirestoreClient.r(target as TaskCompletionSource<*>, e)
        }
    }
}
