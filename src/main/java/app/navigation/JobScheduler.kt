/*
 * Static helpers for delayed main-thread work and for building a practice screen.
 */
package app.navigation

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread after a delay in ms; also makes the practice screen of a task. */
object JobScheduler {
    @JvmStatic
    fun schedule(delayMs: Long, block: () -> Unit) {
        // Runs the block on the main thread even when schedule is called from a background thread.
        Handler(Looper.getMainLooper()).postDelayed(block, delayMs)
    }

    /** The practice task screen for the lesson's task taskNum. */
    @JvmStatic
    fun create(taskNum: Int) = navigation.PracticeFragmentFactory.create(taskNum)
}
