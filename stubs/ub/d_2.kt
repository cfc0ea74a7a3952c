// Plain declaration for kotlinx-coroutines-android's HandlerContext (its handler `c`) as the library default kind
// of app/navigation/ActionDispatcher.kt uses it; no served class has this name.
package ub

import android.os.Handler

class HandlerRef(val handler: Handler) {
    fun removeCallbacks(block: Runnable?) {
        if (block != null) handler.removeCallbacks(block)
    }
}

class d_2(@JvmField val c: HandlerRef)
