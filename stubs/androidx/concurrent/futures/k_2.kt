// Plain declarations for CallbackToFutureAdapter.Completer's fields (tag a, future b, cancellation future c,
// attempted-setting flag d) and its future as the library kind 1 of app/navigation/ActionDispatcher.kt uses them;
// no served class has these names.
package androidx.concurrent.futures

interface SettableFutureRef<T> {
    fun cancel(mayInterruptIfRunning: Boolean): Boolean
    fun setException(throwable: Throwable): Boolean
    fun set(value: T?): Boolean
}

class SafeFutureRef<T>(@JvmField val b: SettableFutureRef<T>)

class k_2<T> {
    @JvmField var a: Any? = null
    @JvmField var b: SafeFutureRef<T>? = null
    @JvmField var c: Any? = null
    @JvmField var d: Boolean = false
}
