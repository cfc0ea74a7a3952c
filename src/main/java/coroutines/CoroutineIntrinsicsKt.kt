@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Compiled suspend lambdas create their own continuation; any other function is wrapped,
// with a lighter wrapper when the completion runs in the empty context.
fun Function2<Any?, Continuation<Any?>, Any?>.createCoroutine(receiver: Any?, completion: Continuation<Any?>): Continuation<Unit> {
    // Only suspend lambdas compiled to BaseContinuationImpl can build their own continuation;
    // every other function is wrapped instead.
    return if (this is BaseContinuationImpl) this.create(receiver, completion) else {
        val context = completion.context
        if (context === EmptyCoroutineContext) EmptyContextContinuation(receiver, completion, this) else ContextContinuation(
            completion,
            context,
            this,
            receiver,
        )
    }
}

/**
 * ContinuationImpl instances go through their context's interceptor. Any other continuation is
 * returned unchanged.
 */
fun Continuation<Any?>.intercept(): Continuation<Any?> {
    val continuationImpl = this as? ContinuationImpl
    return if (continuationImpl != null) continuationImpl.intercepted() else this
}
