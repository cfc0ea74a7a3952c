// Plain declarations for the kotlin stdlib's private continuations of createCoroutineUnintercepted (for a
// suspend function that is not a compiled suspend lambda), used only by the library copy
// coroutines/CoroutineIntrinsicsKt.kt. Starting one calls the function with the receiver and completion.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class EmptyContextContinuation(
    val receiver: Any?,
    val completion: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>
) : Continuation<Unit> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Here block gets completion itself and runs on every resume; the stdlib's continuation passes
     * itself to block and runs block only on the first resume.
     */
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        val value = try {
            block(receiver, completion)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        if (value !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(value))
    }
}

class ContextContinuation(
    val completion: Continuation<Any?>,
    override val context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : Continuation<Unit> {
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        val value = try {
            block(receiver, completion)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        if (value !== COROUTINE_SUSPENDED) completion.resumeWith(Result.success(value))
    }
}
