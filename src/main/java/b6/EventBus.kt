package b6

/** The trade screen's listener registry, under the name FirebaseCloudMsgReceiver uses. */
typealias EventBus = events.EventBus
