/*
 * Mutable record of one bet. The primary constructor sets only amount, value, timestamp, direction
 * and currency, leaving the timing fields at their defaults, while the secondary constructor sets
 * them all. As a data class, equals, hashCode and copy use only the five primary-constructor
 * properties, so bets differing only in id or timing compare equal.
 */
package com.melderex.testapp.models

data class Bet(var amount: Int,
               var value: Float,
               var timestamp: Long,
               var isUp: Boolean,
               var cur: UserCurrency) {

    var entryIndexBet: Int = -1
    var timeFrame = 60000L
    var betDurationMls = 15000L
    var id: Long = 0
    var xTimeLastEntryMls = 0L
    var xTimeFirstEntryMls = 0L
    var timeStartBetMls = 0L

    constructor(id:Long,
                cur:UserCurrency,
                entryIndexBet: Int,
                xTimeLastEntryMls: Long,
                xTimeFirstEntryMls: Long,
                timeFrame: Long,
                betDurationMls: Long,
                amount: Int,
                value: Float,
                timeStartBetMls: Long,
                timestamp: Long,
                isUp: Boolean ) : this(amount, value, timestamp, isUp, cur) {
                this.id = id
                this.entryIndexBet = entryIndexBet
                this.xTimeLastEntryMls = xTimeLastEntryMls
                this.xTimeFirstEntryMls = xTimeFirstEntryMls
                this.timeFrame = timeFrame
                this.betDurationMls = betDurationMls
                this.timeStartBetMls = timeStartBetMls
    }
}
