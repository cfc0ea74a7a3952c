/*
 * A suspend lambda object that carries its activity and start time into saveUsageTime when
 * launched as a coroutine body.
 */
package app.clicks

import com.melderex.testapp.ui.activities.ActivityMain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine ActivityMain launches to add the app's usage time every minute (saveUsageTime). */
class UsageTimeSaver(
    private val activity: ActivityMain,
    private val startTime: Long,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Cancelling the launching scope reaches this work only at suspension points inside
     * saveUsageTime.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        saveUsageTime(activity, startTime)
    }
}
