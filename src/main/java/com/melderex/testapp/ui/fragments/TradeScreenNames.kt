/*
 * Gives the trade screen's code its own names for the generated binding's views and for a few
 * model and network members, all as thin pass-throughs that hold no state. The binding names are
 * getters read on every access, so they follow whichever binding they are called on. getHistory
 * and disableFcm forward their arguments unchanged, isActive reads and writes UserCurrency.active,
 * and Bet passes its twelve arguments in the same order to the model's constructor. Timer.schedule
 * fires on the timer's thread but only posts task to the main looper, so each tick queues one run
 * of task on the main thread.
 */
package com.melderex.testapp.ui.fragments

import android.os.Handler
import android.os.Looper
import app.databinding.AbstractTradeBinding
import app.network.ApiClient
import app.network.ApiService
import com.melderex.testapp.models.Currency
import com.melderex.testapp.models.UserCurrency
import java.util.Timer
import kotlin.concurrent.timerTask

/*
 * The trade screen's names for its views, matched to the binding's fields by the click action each
 * view gets (TradeActionClickListener / TradeViewClickListener numbers), and the names it calls a
 * few other members by.
 */
val AbstractTradeBinding.chartCandle get() = candleChart
val AbstractTradeBinding.chartLine get() = lineChart
val AbstractTradeBinding.chartIndicator get() = indicatorChart
val AbstractTradeBinding.progressLoading get() = chartProgress
val AbstractTradeBinding.btnPlaceBet get() = timeframeText
val AbstractTradeBinding.btnIndicators get() = addCoinsIcon
val AbstractTradeBinding.btnChartType get() = indicatorsIcon
val AbstractTradeBinding.btnTimeUp get() = switchIcon
val AbstractTradeBinding.btnTimeDown get() = historyIcon
val AbstractTradeBinding.btnAddBalance get() = realBalanceButton
val AbstractTradeBinding.btnPlusBet get() = sellLayout
val AbstractTradeBinding.btnMinusBet get() = buyLayout
val AbstractTradeBinding.btn15s get() = minus1Text
val AbstractTradeBinding.btn20s get() = plus1Text
val AbstractTradeBinding.btn60s get() = minus2Text
val AbstractTradeBinding.btn120s get() = plus2Text
/**
 * callBtn and tvBetAmount both return amountText, so the two names reach one and the same view.
 */
val AbstractTradeBinding.callBtn get() = amountText
val AbstractTradeBinding.tvBetAmount get() = amountText
val AbstractTradeBinding.layoutBetAmount get() = amountLayout
val AbstractTradeBinding.tvExpiry get() = timeText
val AbstractTradeBinding.tvBalance get() = balanceText
val AbstractTradeBinding.tvBet get() = balanceLabel
val AbstractTradeBinding.tvIndicatorsCount get() = indsCountText
val AbstractTradeBinding.btnChangeCurrency get() = currencyLayout
val AbstractTradeBinding.layoutCurrency get() = instrLayout
val AbstractTradeBinding.ivCurrencyArrow get() = tIcon
val AbstractTradeBinding.ivCurrencyIcon get() = currenciesIcon
val AbstractTradeBinding.tvCurrencyLabel get() = currencyText
val AbstractTradeBinding.rvCurrencies get() = instrsList
val AbstractTradeBinding.layoutMarketClosed get() = chartBreakLayout
val AbstractTradeBinding.btnMarketClosed get() = tradeButton

/** A pair's active flag (UserCurrency.active). */
var UserCurrency.isActive: Boolean
    get() = active
    set(value) {
        // Writing straight through keeps isActive and active a single value, which is also the
        // flag CurrencyComparator sorts on.
        active = value
    }

/** Most history points requested at once. */
fun Currency.Companion.getMaxCount() = Currency.maxCount

/** The history of a pair: GET data?symbol=&limit=. */
fun ApiService.getHistory(symbol: String, limit: Int) = fetchExchangeRates(symbol, limit)

/** Unsubscribes the push token (POST off). */
fun ApiClient.disableFcm(fcmToken: String, onSuccess: app.callbacks.Callback, onFailure: app.callbacks.Callback) =
    unsubscribeFcmToken(fcmToken, onSuccess, onFailure)

/** Runs task every period ms on the main thread, where it may touch views. */
fun Timer.schedule(task: Runnable, delay: Long, period: Long) =
    schedule(timerTask { Handler(Looper.getMainLooper()).post(task) }, delay, period)

/**
 * A Bet built with the trade screen's names for its values (placeBet): the placement time in ms is
 * the id and the start, entryTime is the expiry in epoch seconds, value the stake and entryPrice the
 * price.
 */
fun Bet(
    timeStartBet: Long,
    currencyHistoryType: UserCurrency,
    id: Int,
    entryX: Long,
    startTime: Long,
    timeFrame: Long,
    durationTimer: Long,
    value: Int,
    entryPrice: Float,
    timeToOptionExpire: Long,
    entryTime: Long,
    callActionSelected: Boolean
) = com.melderex.testapp.models.Bet(
    timeStartBet, currencyHistoryType, id, entryX, startTime, timeFrame, durationTimer,
    value, entryPrice, timeToOptionExpire, entryTime, callActionSelected
)
