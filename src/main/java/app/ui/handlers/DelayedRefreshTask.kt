/*
 * Wraps the top-level delayedRefresh call as a suspend lambda over CoroutineScope so that it can
 * be launched. The fragment is fixed at construction, and the scope is never read.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The quiz's delayed refresh as a coroutine body (launched by ActionDispatcher kind 5): runs
 * delayedRefresh on the quiz fragment. The second argument is unused.
 */
class DelayedRefreshCoroutine(val fragment: QuizFragment, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedRefresh(fragment)
}
