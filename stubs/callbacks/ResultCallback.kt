// Plain declaration for a library-internal result callback that only the library kind 5 of
// app/dispatch/SwitchRunnable.kt uses. Only the member called there.
package callbacks

interface ResultCallback {
    fun onResult(result: Any?)
}
