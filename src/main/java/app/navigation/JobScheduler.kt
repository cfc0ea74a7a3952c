package app.navigation

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread after a delay in ms. */
object JobScheduler {
    @JvmStatic
    fun schedule(delayMs: Long, block: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
    }
}
