package app.auth

import com.google.android.gms.tasks.OnFailureListener

/**
 * Kind 0 ignores the exception and runs the callback.
 */
class FailureHandler(val target: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        when (kind) {
            0 -> {
                val function = target as Function0<*>
                function.invoke()
            }
        }
    }
}
