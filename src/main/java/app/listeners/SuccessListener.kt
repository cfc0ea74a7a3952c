/*
 * Adapts a lambda to the Play services OnSuccessListener interface.
 */
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to the wrapped lambda (kind 4: the brokers file's download URL). */
class SuccessListener(private val action: (Any?) -> Any?, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        // The lambda's return value is discarded.
        action(result)
    }
}
