/*
 * Copies a Bet's value, amount, timestamp and direction; reading bet throws unless the Bet
 * constructor was used.
 */
package com.melderex.testapp.models

data class BetLine(var value: Float,
                   var amount: Int,
                   var timer: Long,
                   var isUp: Boolean) {
    lateinit var bet: Bet

    constructor(bet: Bet) : this(bet.value, bet.amount, bet.timestamp, bet.isUp) {
        this.bet = bet
    }
}
