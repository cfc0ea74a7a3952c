package base

/** Type of ActivityAdReward.adLoader: whoever waits for the reward video; cleared when the screen closes. */
interface AdLoadCallback
