/*
 * Holds one process-wide list of trade listeners that screens join and leave.
 */
package events

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners of the trading screen. Copy-on-write, so a listener may unregister while the list
 * is being walked.
 */
object EventBus {
    val listeners = CopyOnWriteArrayList<PracticeCallbacks>()

    fun register(listener: PracticeCallbacks?) {
        // Null and already registered listeners are ignored, so each listener sits in the list
        // once and is called once per event.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener)
    }

    fun unregister(listener: PracticeCallbacks?) {
        listeners.remove(listener)
    }
}
