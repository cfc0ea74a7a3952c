// Plain declarations for media3's AnalyticsCollector and its event lambdas as the library kinds 8, 14 and 16 of
// app/dispatch/SwitchRunnable.kt use them. Only the members used there.
package analytics

interface AnalyticsCollector {
    fun createEventTime(): Any?
    fun sendEvent(eventTime: Any?, eventFlag: Int, event: Any)
}

class StringEventNotifier(val eventTime: Any?, val value: String, val kind: Int)

class ErrorEventNotifier(val eventTime: Any?, val error: Exception, val kind: Int)
