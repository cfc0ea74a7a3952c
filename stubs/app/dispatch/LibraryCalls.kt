// Plain declarations for library-internal names that only the library kinds of app/dispatch/SwitchRunnable.kt
// (WorkManager serial executor, kind 0) and app/navigation/MultiLambda.kt (kotlinx.coroutines undelivered-element
// handler, last kind) use; no served package holds them under these names. Only the members called there.
package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

interface SerialExecutor {
    fun scheduleNext()
}

/** Calls the handler with the element; returns what it threw instead of throwing. */
fun Function1<Any?, Any?>.invokeCatching(element: Any?, previous: Throwable?): Throwable? =
    try {
        invoke(element)
        previous
    } catch (e: Throwable) {
        // This returns the raw throwable, while kotlinx.coroutines wraps a first failure in an
        // UndeliveredElementException.
        previous?.apply { addSuppressed(e) } ?: e
    }

/** Hands the throwable to the context's exception handling. */
@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.handleException(exception: Throwable) = handleCoroutineException(this, exception)
