// Plain declarations for library-internal names (media3's Log wrapper, a result holder) that only the library
// kinds 5 and 7 of app/dispatch/SwitchRunnable.kt use. Only the members called there.
package util

import android.util.Log

interface ResultHolder {
    fun getResult(): Any?
}

object Logger {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
