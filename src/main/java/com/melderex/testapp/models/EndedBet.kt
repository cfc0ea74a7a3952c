/*
 * Immutable record of a finished bet: title, timestamp, rate, profit, direction and outcome flags,
 * and its UserCurrency.
 */
package com.melderex.testapp.models

data class EndedBet(
    val title: String,
    val timestamp: Long,
    val rate: Float,
    val profit: Int,
    val isUp: Boolean,
    val isProfit: Boolean,
    val userCurrency: UserCurrency)
