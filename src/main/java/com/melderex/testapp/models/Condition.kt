/*
 * Bundles nullable bet, balance, streak and chart criteria, so any of them may be left absent.
 */
package com.melderex.testapp.models

data class Condition(
    val betsCount: Int?,
    val profitBetsCount: Int?,
    val endedBetsCount: Int?,
    val betsAmount: Int?,
    val betsTimeS: Int?,
    val betSecondsMax: Int?,
    val isToUp: Boolean?,
    val isChartCandle: Boolean?,
    val targetBalance: Int?,
    val targetBalanceP: Int?,
    val targetBalanceProfit: Int?,
    val winStreak: Int?,
    val indicatorType: String?
)
