package app.media

/** The shared ad player, as the reward video screen names it. */
typealias CachedPlayer = PlayerManager

/** The ad player listener, as the reward video screen names it. */
typealias PlayerListener = AdPlayerListener
