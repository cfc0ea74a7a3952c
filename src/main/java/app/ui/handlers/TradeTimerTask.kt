/*
 * Runs the trade screen's timed bet work. Mode 0 only refreshes the bet-limit state. Mode 1,
 * chosen by the one-argument constructor, settles every bet whose time has come against the newest
 * rate, reports each outcome through indicatorSync and drops it from betLines. It then clamps the
 * bet amount to the balance. Once no bets remain, it stops the countdown and clears the trading
 * flags.
 */
package app.ui.handlers

import com.melderex.testapp.ui.fragments.FragmentTradeV3
import app.util.AppLog

internal class TradeTimerTask(private val trade: FragmentTradeV3, private val mode: Int) : Runnable {
    /** The settling task of the bets' shared timer (mode 1). */
    constructor(trade: FragmentTradeV3) : this(trade, 1)

    override fun run() {
        when (mode) {
            0 -> {
                trade.updateBetLimitState()
            }
            else -> {
                AppLog.log("TTT_betTimer listBetLines.isEmpty(): " + trade.betLines.isEmpty())
                // "typeCandle" reads the last rate of the last candle, and any other chart type
                // reads the last line-graph dot; an empty graph settles nothing this run.
                if (trade.chartType == "typeCandle") {
                    val list = trade.myCandleGraph.candles
                    if (list != null && !list.isEmpty()) {
                        val activeCandle = trade.myCandleGraph.candles.last()
                        val lastRate = activeCandle.rates.last().price.rate
                        // Time is in whole seconds, so a bet settles on the first run at or after
                        // its timestamp.
                        val currrentTImes = System.currentTimeMillis() / 1000
                        var okBet: Boolean
                        val iterator = trade.betLines.iterator()
                        while (true) {
                            var hasNext = iterator.hasNext()
                            if (hasNext) {
                                val betLine = iterator.next()
                                if (currrentTImes >= (betLine).bet.timestamp) {
                                    // An up bet wins only when the rate is strictly above the bet
                                    // value, and a down bet only when it is strictly below; at
                                    // value 1.2 and rate 1.2, both lose.
                                    okBet = if ((betLine).bet.isUp) {
                                        lastRate.toFloat() > (betLine).bet.value
                                    } else {
                                        lastRate.toFloat() < (betLine).bet.value
                                    }
                                    trade.indicatorSync.invoke(betLine.bet, okBet)
                                    // Removing through the iterator drops the settled bet from
                                    // betLines while the loop is still walking it.
                                    iterator.remove()
                                }
                            } else {
                                break
                            }
                        }
                        // A non-negative balance below the stake lowers the stake to the balance,
                        // or to defaultBetAmount when the balance is 0: balance 30 and stake 50
                        // give 30. A negative balance leaves the stake unchanged.
                        if (trade.app().user.balance >= 0 && trade.app().user.balance < trade.betAmount) {
                            trade.betAmount = if (trade.app().user.balance > 0) trade.app().user.balance else trade.defaultBetAmount
                        }
                        // UI refreshes run only while the fragment is attached.
                        if (trade.isAdded) {
                            trade.updateExpiryText()
                            trade.myCandleGraph.refreshBetLines()
                            trade.updateBetLimitState()
                        }
                    }
                } else {
                    val list2 = trade.myLineGraph.dots
                    if (list2 != null && !list2.isEmpty()) {
                        val latestDot = trade.myLineGraph.dots.last()
                        val lastRate2 = latestDot.rate
                        val currrentTImes2 = System.currentTimeMillis() / 1000
                        var okSet: Boolean
                        val iterator2 = trade.betLines.iterator()
                        while (iterator2.hasNext()) {
                            val betLine2 = iterator2.next()
                            if (currrentTImes2 >= (betLine2).bet.timestamp) {
                                okSet = if ((betLine2).bet.isUp) {
                                    lastRate2 > (betLine2).bet.value
                                } else {
                                    lastRate2 < (betLine2).bet.value
                                }
                                trade.indicatorSync.invoke(betLine2.bet, okSet)
                                iterator2.remove()
                            }
                        }
                        if (trade.app().user.balance >= 0 && trade.app().user.balance < trade.betAmount) {
                            trade.betAmount = if (trade.app().user.balance > 0) trade.app().user.balance else trade.defaultBetAmount
                        }
                        if (trade.isAdded) {
                            trade.updateExpiryText()
                            trade.myLineGraph.refreshBetLines()
                            trade.updateBetLimitState()
                        }
                    }
                }
                // This check runs even when the graph was empty. With no bets left, the countdown
                // is cancelled and dropped, and then the refresh button is enabled when the
                // fragment is attached or the session is cleared when it is not.
                if (trade.betLines.isEmpty()) {
                    trade.timerRunning = false
                    trade.countdownTimer?.cancel()
                    trade.countdownTimer = null
                    trade.isBetActionTrading = false
                    if (trade.isAdded) {
                        trade.updateRefreshButton(true)
                    }
                    if (!trade.isAdded) {
                        trade.clearSession()
                    }
                }
            }
        }
    }
}
