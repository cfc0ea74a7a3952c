package bets

/** The trade screen's listener registry, under the name BetNotifyAction uses. */
typealias BetListeners = events.EventBus
