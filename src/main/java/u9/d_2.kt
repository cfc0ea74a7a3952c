package u9

/** The app session, under the name ActivityMain and BrokersFragment use (d() = current(), a = startTime). */
typealias d_2 = tracking.SessionTracker
