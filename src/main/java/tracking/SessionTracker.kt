/*
 * Keeps one process-wide session in the companion object, replaced each time start() runs.
 */
package tracking

/**
 * The app session: when the process started and whether the user followed a partner link
 * during it. MyApp starts it at process start.
 */
class SessionTracker(val startTime: Long) {
    /**
     * Starts false for every new session.
     */
    var linked: Boolean = false

    companion object {
        /**
         * current() returns null until start() has been called.
         */
        private var session: SessionTracker? = null

        @JvmStatic
        fun start(): SessionTracker {
            val s = SessionTracker(System.currentTimeMillis())
            session = s
            return s
        }

        @JvmStatic
        fun current(): SessionTracker? = session
    }
}
