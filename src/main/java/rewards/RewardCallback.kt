package rewards

/** The reward screen's player callback, the same class as e2.r_2. */
typealias RewardCallback = e2.r_2
