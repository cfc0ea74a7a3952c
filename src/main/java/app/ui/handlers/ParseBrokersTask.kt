/*
 * Wraps parseBrokers as a suspend lambda over CoroutineScope. It passes the downloaded task, the
 * brokers fragment and the load callback straight through on each invocation.
 */
package app.ui.handlers

import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine that parses the downloaded brokers file off the main thread (parseBrokers). */
class ParseBrokersCoroutine(
    private val task: Task<*>,
    private val owner: BrokersFragment,
    private val onLoad: (Any?) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        parseBrokers(task, owner, onLoad)
    }
}
