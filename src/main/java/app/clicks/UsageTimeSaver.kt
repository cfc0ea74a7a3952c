package app.clicks

import com.melderex.testapp.ui.activities.ActivityMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This adds the time since lastStartedTime to the stored total. For example, a stored 60000 ms
 * plus 10000 ms elapsed gives 70000. The next round starts from currentTime, so no interval is
 * counted twice.
 */
suspend fun saveUsageTime(activity: ActivityMain, lastStartedTime: Long) {
    val previousTime = activity.prefs().getLong(
        "tagUsageTime",
        0L
    )
    val currentTime = System.currentTimeMillis()
    val trainingTime = currentTime - lastStartedTime + previousTime
    activity.prefs().edit().apply {
        putLong("tagUsageTime",
            trainingTime)
        apply()
    }

    delay(activity.adIntervalMs)
    // The rounds end with the screen, so a re-created ActivityMain does not add a second chain.
    if (activity.isDestroyed) return
    // Start the next round on the main thread, counting from this save
    CoroutineScope(Dispatchers.Main).launch { saveUsageTime(activity, currentTime) }
}
