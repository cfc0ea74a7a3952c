/*
 * Suspends for one second, then runs the stored action once.
 */
package app.chart2

class DelayedAction(
    private val action: () -> Unit
) {
    companion object {
        const val delay = 1000L
    }

    suspend fun run() {
        kotlinx.coroutines.delay(delay)
        action()
    }
}
