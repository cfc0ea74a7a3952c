package callbacks

/** The bet listener registry and its listener interface, under the names PracticeFragment uses. */
typealias EventBus = events.EventBus
typealias PracticeCallbacks = events.PracticeCallbacks
