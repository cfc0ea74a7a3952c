/*
 * Runs a practice trading screen. It loads a currency's price history and groups it into
 * fixed-period candles or a line of dots. It draws them with indicator overlays and an optional
 * separate indicator chart, and lets the user place timed bets that appear as lines on the chart.
 * init builds the three chart controllers, wires the buttons and starts the first loadChartData;
 * history arrives through HistoryResponseHandler, and live prices through onRatesUpdated, which
 * extends the last candle or opens a new one and then recomputes the indicators. Bet amount,
 * expiry, the open bet lines and ratesList are per-fragment state shared by all these paths, while
 * pauseTime and betActionTrading sit in the companion so they outlive a single instance. placeBet
 * debits the balance and starts a one-second timer, and betActionTrading tears that state down
 * unless a trading bet is still flagged open.
 */
package com.melderex.testapp.ui.fragments

import actions.HistoryLoadedAction
import actions.HistoryResponseHandler
import adapters.MultiItemAdapter
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import anim.AnimBuilder
import base.BaseActivity
import base.BaseFragment
import app.chart2.BetChart
import app.chart2.CandleChartController
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.Bet
import com.melderex.testapp.models.BetLine
import com.melderex.testapp.models.Candle
import com.melderex.testapp.models.Currency
import com.melderex.testapp.models.Data
import com.melderex.testapp.models.Dot
import com.melderex.testapp.models.Ind
import com.melderex.testapp.models.IndEnt
import com.melderex.testapp.models.MinMax
import com.melderex.testapp.models.UserCurrency
import com.melderex.testapp.services.CurrencyUpdater
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import comparators.CurrencyComparator
import app.databinding.AbstractTradeBinding
import app.dialog.NoteDialog
import events.EventBus
import events.PracticeCallbacks
import helpers.EmptyCallbacks
import helpers.NoBalanceDialogBinder
import app.chart.ChartSetup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.DialogActions
import app.util.AppLog
import app.network.ApiService
import app.network.ApiCallback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Intent
import android.widget.TextView
import com.melderex.testapp.ui.activities.ActivityAdReward
import okhttp3.RequestBody
import app.ui.handlers.ChartGestureListener
import trade.IndicatorAddedAction
import trade.PostBetAction
import app.ui.handlers.TradeActionClickListener
import app.ui.handlers.TradeCoinsAction
import trade.TradeFragmentCallback
import app.ui.handlers.TradeRateUpdateAction
import app.ui.handlers.TradeResultHandler
import trade.TradeStateObserver
import app.ui.handlers.TradeTimerTask
import app.ui.handlers.TradeViewClickListener
import utils.DialogUtils
import viewmodels.TradeViewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.Timer

/**
 * Implements PracticeCallbacks, but onBetPlaced and onBetResult are empty here; placeBet itself
 * pushes each new bet to every EventBus listener.
 */
class FragmentTradeV3 : BaseFragment<AbstractTradeBinding, BaseActivity>(R.layout.fragment_trade_v3),
    PracticeCallbacks {

    /**
     * Created in init; its tradeState LiveData is observed with a TradeStateObserver bound to this
     * fragment's lifecycle.
     */
    var viewModel: TradeViewModel? = null
    /**
     * Set to this in init when still null; it is the object registered with EventBus in init and
     * unregistered in betActionTrading.
     */
    var tradingFragment: FragmentTradeV3? = null
    /**
     * Created by the first placeBet while no timer runs, firing TradeTimerTask every second after
     * a one-second delay; betActionTrading cancels it.
     */
    var countdownTimer: Timer? = null
    /**
     * Stays true from the first bet until betActionTrading clears it; while true with bet lines
     * open, loadChartData and onResume reuse ratesList instead of fetching history again.
     */
    var isTimerRunning = false
    /**
     * The three chart controllers are created in init from periodMillis; any method that runs
     * before init reaches them throws UninitializedPropertyAccessException.
     */
    lateinit var myCandleGraph: CandleChartController
    lateinit var myLineGraph: BetChart
    lateinit var myIndicatorChart: ChartSetup
    var pendingCount = 0
    /**
     * updateBetLimitState enables the bet controls only while fewer than this many bet lines
     * exist.
     */
    val maxBetLines = 4

    /**
     * Read from the "ACTION" argument; only "ACTION_TRADING" changes behaviour, in
     * setBetActionTrading and betActionTrading.
     */
    var action: String = ""
    /**
     * Alpha applied to the place-bet, plus, minus and currency buttons when they are disabled.
     */
    val disabledAlpha = 0.3f

    /**
     * Candles behind the charts; onRatesUpdated appends to it and assigns it back to
     * myCandleGraph.candles, so the fragment and the controller share one list.
     */
    var ratesList: ArrayList<Candle> = arrayListOf()
    /**
     * Always re-pointed at the active controller's own betLines list, so clearing or adding here
     * changes that controller's list too.
     */
    var betLines: ArrayList<BetLine> = arrayListOf()

    /**
     * Either "typeCandle" or "typeLine". Most branches test only for "typeCandle" and treat
     * anything else as the line chart; loadChartData's reuse branch checks both values.
     */
    var chartType = "typeCandle"

    /**
     * One minute by default. buildCandles aligns candle starts for 60000, 120000 and 20000 ms, and
     * aligns to ten minutes for any other value.
     */
    var periodMillis: Long = 1L * 60 * 1000
    /**
     * changeBetAmount moves betAmount in steps of 10 and clamps it to [minBet, maxBet], so the
     * amount never leaves 10..5000.
     */
    val minBet = 10
    val maxBet = 5000
    /**
     * changeExpiry walks this through 15, 30, 60 and then whole minutes up to 600 seconds.
     */
    var expirySeconds = 15
    /**
     * Starts at minBet; placeBet compares it against the user balance before debiting.
     */
    var betAmount: Int = 10

    /**
     * Exposed to other handlers as indicatorSync.
     */
    val tradeCallback = TradeFragmentCallback(this, 1)

    /**
     * Order matters here: view model and arguments first, then the chart controllers, then
     * listeners and the first chart load, and the state observer and EventBus registration last.
     * Any exception is logged and swallowed, so a failure part-way leaves every later step,
     * including registration, undone.
     */
    override fun init() {
        try {
            // Resets the shared pauseTime so onResume does not treat a fresh screen as one that
            // was paused for a long time.
            pauseTime = 0L
            viewModel = ViewModelProvider(this).get(TradeViewModel::class.java)
            readArguments()

            // Only assigned when empty, so repeated init calls keep registering and unregistering
            // the same instance.
            if (tradingFragment == null) {
                tradingFragment = this
            }

            // Runs app().initFirstLaunch once per AnimBuilder instance, guarded by its
            // isFirstLaunch flag.
            if (!AnimBuilder.getInstance()!!.isFirstLaunch) {
                app().initFirstLaunch()
                AnimBuilder.getInstance()!!.isFirstLaunch = true
            }

            val noPlaceholderBinding = binding()

            // All three controllers take the current periodMillis; they must exist before any
            // listener or loadChartData touches myCandleGraph, myLineGraph or myIndicatorChart.
            myCandleGraph = CandleChartController(periodMillis, noPlaceholderBinding.chartCandle)

            myLineGraph = BetChart(periodMillis, noPlaceholderBinding.chartLine)

            myIndicatorChart = ChartSetup(periodMillis, noPlaceholderBinding.chartIndicator)

            // The integer passed with this is all that tells these TradeViewClickListener and
            // TradeActionClickListener instances apart in this class.
            noPlaceholderBinding.btnPlaceBet.setOnClickListener(TradeViewClickListener(this, noPlaceholderBinding, 0))

            setupClickListeners()
            noPlaceholderBinding.btnPlusBet.setOnClickListener(TradeActionClickListener(this, 0))
            noPlaceholderBinding.btnMinusBet.setOnClickListener(TradeActionClickListener(this, 1))
            noPlaceholderBinding.btnTimeUp.setOnClickListener(TradeActionClickListener(this, 2))
            noPlaceholderBinding.btnTimeDown.setOnClickListener(TradeActionClickListener(this, 3))
            noPlaceholderBinding.btnAddBalance.setOnClickListener(TradeActionClickListener(this, 4))
            noPlaceholderBinding.tvBalance.setOnClickListener(TradeActionClickListener(this, 5))

            noPlaceholderBinding.tvBet.setOnClickListener(TradeActionClickListener(this, 6))

            noPlaceholderBinding.btnChartType.setOnClickListener(TradeActionClickListener(this, 7))
            noPlaceholderBinding.btnIndicators.setOnClickListener(TradeViewClickListener(this, noPlaceholderBinding, 1))

            // Passing true collapses the currency list and rebuilds its adapter with current
            // availability flags.
            updateCurrencyUi(true)
            updateBalanceText()
            noPlaceholderBinding.tvExpiry.text = "$expirySeconds ${requireActivity().getString(R.string.sec)}"
            noPlaceholderBinding.tvIndicatorsCount.visibility = View.GONE

            // May return early when the fragment is detached or the market is closed, or it may
            // only queue a history request; the chart is not necessarily drawn when this returns.
            loadChartData(periodMillis, chartType)

            // With no bet timer running, the expiry and amount texts are reset and the active
            // chart's bet lines are cleared; while a timer runs, the open lines are kept.
            if (!isTimerRunning) {
                // Under a minute the text shows seconds, so 15 gives "15 " plus R.string.sec.
                // Otherwise it shows whole minutes, so 120 gives "2 " plus R.string.minute.
                noPlaceholderBinding.tvExpiry.text = if (expirySeconds < 60) {
                    "$expirySeconds ${requireActivity().getString(R.string.sec)}"
                } else {
                    "${expirySeconds / 60} ${requireActivity().getString(R.string.minute)}"
                }
                if (app().user.balance >= minBet) {
                    app().user.balance
                }
                AppLog.log("TTT_betAmount: $betAmount")
                binding().tvBetAmount.text = "$" + betAmount

                // Clearing the controller's list and pointing betLines at it keeps a single shared
                // list of bet lines for both this fragment and the chart.
                if (chartType == "typeCandle") {
                    myCandleGraph.betLines.clear()
                    betLines = myCandleGraph.betLines
                    myCandleGraph.refreshBetLines()
                } else {
                    myLineGraph.betLines.clear()
                    betLines = myLineGraph.betLines
                    myLineGraph.refreshBetLines()
                }
                AppLog.log("TTT_ listBetLines.size: ${betLines.size}")
            }
            // Bet lines were just cleared when no timer runs, so this normally enables the bet
            // controls.
            updateBetLimitState()

            // The observer is tied to the fragment lifecycle (this), not to the view lifecycle.
            viewModel!!.tradeState.observe(this, TradeStateObserver())
            EventBus.register(tradingFragment)
        } catch (e: Exception) {
            AppLog.log("Exception init(): $e")
        }
    }

    /**
     * A missing "ACTION" argument, or no arguments at all, leaves action as the empty string.
     */
    fun readArguments() {
        arguments?.let {
            action = requireArguments().getString("ACTION", "")
        }
        AppLog.log("TradingFragmentV2 ACTION: $action")
    }

    /**
     * Expiry preset buttons get codes 9 to 12 and callBtn gets 13; all go through
     * TradeActionClickListener.
     */
    fun setupClickListeners() {
        val binding = binding()
        binding.btn15s.setOnClickListener(TradeActionClickListener(this, 9))
        binding.btn20s.setOnClickListener(TradeActionClickListener(this, 10))
        binding.btn60s.setOnClickListener(TradeActionClickListener(this, 11))
        binding.btn120s.setOnClickListener(TradeActionClickListener(this, 12))
        binding.callBtn.setOnClickListener(TradeActionClickListener(this, 13))
    }

    /**
     * Both argument values collapse the list, reset the picker's look and rebuild the adapter;
     * true only adds an extra reset of the arrow icon before that.
     */
    fun updateCurrencyUi(isLoadHistory: Boolean) {
        val binding = binding()
        if (isLoadHistory) {
            binding.btnChangeCurrency.tag = false
            binding.ivCurrencyArrow.setImageResource(R.drawable.ic_t_down)
            binding.rvCurrencies.visibility = View.GONE
        }

        binding.btnChangeCurrency.tag = false
        binding.rvCurrencies.visibility = View.GONE
        binding.layoutCurrency.setBackgroundResource(R.drawable.rectangle_reward)

        binding.tvCurrencyLabel.text = app().selectedCurrency.label
        // This name is used only in the log; the drawable lookup below also strips hyphens, so a
        // type "BTC-USD" would look up ic_currency_btcusd.
        val imgName = app().selectedCurrency.type.lowercase()
        AppLog.log("img name = ic_currency_$imgName")

        binding.ivCurrencyIcon.setImageResource(
            AppLog.getDrawableId(
                requireContext(),
                "ic_currency_" + app().selectedCurrency.type.lowercase()
                    .replace("-", "")
            )
        )
        binding.ivCurrencyArrow.setImageResource(R.drawable.ic_t_down)

        binding.btnChangeCurrency.setOnClickListener(
            TradeActionClickListener(
                this@FragmentTradeV3,
                15
            )
        )
        // The isActive flags are written onto the objects in currUp before sorting; a type missing
        // from the list is skipped by the safe call.
        val currUp = UserCurrency.defaultUserCurrencies
        val isRelevant = app().currencyRelevance

        currUp.find { it.type == "AUDUSD" }?.isActive = isRelevant.isRelevant(isRelevant.AUDUSD)
        currUp.find { it.type == "BTCUSD" }?.isActive = isRelevant.isRelevant(isRelevant.BTCUSD)
        currUp.find { it.type == "CHFUSD" }?.isActive = isRelevant.isRelevant(isRelevant.CHFUSD)
        currUp.find { it.type == "EURUSD" }?.isActive = isRelevant.isRelevant(isRelevant.EURUSD)
        currUp.find { it.type == "JPYUSD" }?.isActive = isRelevant.isRelevant(isRelevant.JPYUSD)
        currUp.find { it.type == "NZDUSD" }?.isActive = isRelevant.isRelevant(isRelevant.NZDUSD)
        currUp.find { it.type == "RUBUSD" }?.isActive = isRelevant.isRelevant(isRelevant.RUBUSD)

        // During the weekend window every listed type except BTCUSD is marked inactive, which
        // matches the BTCUSD exception in loadChartData.
        if (isWeekendClosed()) {
            currUp.find { it.type == "AUDUSD" }?.isActive = false
            currUp.find { it.type == "CHFUSD" }?.isActive = false
            currUp.find { it.type == "EURUSD" }?.isActive = false
            currUp.find { it.type == "JPYUSD" }?.isActive = false
            currUp.find { it.type == "NZDUSD" }?.isActive = false
            currUp.find { it.type == "RUBUSD" }?.isActive = false
        }

        AppLog.log("isRelevant ${AppLog.toJson(currUp)}")

        // sortedWith returns a new sorted list for the adapter; picks go to TradeResultHandler
        // with code 1.
        binding.rvCurrencies.adapter = MultiItemAdapter(
            currUp.sortedWith(CurrencyComparator(2)),
            TradeResultHandler(this@FragmentTradeV3, 1),
            1
        )
    }

    /**
     * Has three outcomes: the market-closed overlay, a redraw from ratesList while a bet is open,
     * or a history request whose response handler fills the chart. graphType is only forwarded to
     * HistoryLoadedAction; the redraw branch reads the chartType field instead.
     */
    fun loadChartData(
        periodMillis: Long,
        graphType: String
    ) {
        // binding(), requireContext and app() all need an attached fragment, so a detached one
        // does nothing.
        if (!isAdded) return

        // On a Saturday (GMT) with EURUSD selected this disables the controls and shows
        // layoutMarketClosed; BTCUSD skips this check and loads normally.
        if (isWeekendClosed() && app().selectedCurrency.type != "BTCUSD") {
            val binding = binding()
            binding.btnChartType.isEnabled = false
            binding.btnPlaceBet.isEnabled = false
            binding.btnTimeUp.isEnabled = false
            binding.layoutMarketClosed.visibility = View.VISIBLE
            binding.btnMarketClosed.setOnClickListener(
                TradeActionClickListener(
                    this@FragmentTradeV3,
                    8
                )
            )
            // Refreshes the picker so its weekend availability flags apply while the overlay is
            // shown.
            updateCurrencyUi(false)
            return
        }

        val binding = binding()
        binding.btnChartType.isEnabled = true
        binding.btnPlaceBet.isEnabled = true
        binding.btnTimeUp.isEnabled = true
        binding.layoutMarketClosed.visibility = View.GONE

        // All charts are hidden and the progress bar is shown; the redraw branch below makes its
        // chart visible again and hides the progress bar.
        binding.chartCandle.visibility = View.GONE
        binding.chartLine.visibility = View.GONE
        binding.chartIndicator.visibility = View.GONE
        binding.progressLoading.visibility = View.VISIBLE

        // Stored before any chart work, because buildCandles and candlesToDotsList read this field
        // rather than a parameter.
        this.periodMillis = periodMillis
        MyApp.isTradingActive = true

        // When a token exists, it is sent to ApiService.subscribe as three text/plain parts;
        // success goes to TradeResultHandler with code 0, and failure goes to
        // EmptyCallbacks.fcmOnFailure.
        val fcmToken = app().fcmToken
        if (fcmToken != null) {
            AppLog.log("--fcmOn params com.binaryoptions.coursesapp | your-firebase-project-id")
            val onSuccess = TradeResultHandler(this, 0)
            val onFailure = EmptyCallbacks.fcmOnFailure
            val type = "text/plain".toMediaTypeOrNull()
            val groupName = RequestBody.create(type, "com.binaryoptions.coursesapp")
            val projectId = RequestBody.create(type, "your-firebase-project-id")
            val token = RequestBody.create(type, fcmToken)
            apiClient.retrofit!!.create(ApiService::class.java)
                .subscribe(groupName, projectId, token)
                .enqueue(ApiCallback(onSuccess, onFailure))
        }

        var loadHistory = true

        // A redraw needs all three at once: an open bet line, a running timer and candles already
        // in memory. Otherwise history is fetched again.
        if (betLines.isNotEmpty() && isTimerRunning && ratesList.isNotEmpty()) {
            val chart: CombinedChart
            if (chartType == "typeCandle") {
                // Candle entries are rebuilt from ratesList, the controller's timeFrame is updated
                // to the new period, and indicators are recomputed from the candles that have
                // rates.
                myCandleGraph.setData(buildCandleEntries(ratesList), ratesList)
                myCandleGraph.timeFrame = periodMillis
                updateIndicators(candlesToDots(myCandleGraph.candles))
                binding().chartCandle.visibility = View.VISIBLE
                chart = binding().chartCandle
                chart.onChartGestureListener = ChartGestureListener(
                    this@FragmentTradeV3,
                    chart,
                    arrayOf<BarLineChartBase<*>>(binding().chartIndicator)
                )
                loadHistory = false
            } else if (chartType == "typeLine") {
                // This uses the same divisor as candlesToDotsList, so one period spans 0.1 on the
                // x axis; for 60000 ms that divisor is 600000.
                myLineGraph.pixelsPerUnit = periodMillis / 0.1f
                val dots = candlesToDots(ratesList)
                myLineGraph.setDotsAndEntries(dots, candlesToDotsList(dots))
                updateIndicators(dots)
                binding().chartLine.visibility = View.VISIBLE
                chart = binding().chartLine
                chart.onChartGestureListener = ChartGestureListener(
                    this@FragmentTradeV3,
                    chart,
                    arrayOf<BarLineChartBase<*>>(binding().chartIndicator)
                )
                loadHistory = false
            }
        }
        AppLog.log("isLoadHistory: $loadHistory")
        // After a redraw, the progress bar is hidden and the place-bet button is left disabled.
        if (!loadHistory) {
            binding.progressLoading.visibility = View.GONE
            setPlaceBetEnabled(false)
            return
        }
        // History path: HistoryLoadedAction receives graphType, and HistoryResponseHandler
        // receives the currency code the request was made for.
        val onLoaded = HistoryLoadedAction(7, this, graphType)
        val code: String = app().selectedCurrency.type
        // Undoes the EventBus registration made at the end of init before the history request goes
        // out.
        EventBus.unregister(this)
        // CurrencyUpdater gets the current prices and relevance before the fetch starts.
        CurrencyUpdater.setCurrencies(app().currency, app().currencyRelevance)
        // Currency.getMaxCount() sets how many history points are requested.
        val maxCount = Currency.getMaxCount()
        val onSuccess = HistoryResponseHandler(this, code, onLoaded, 5)
        apiClient.retrofit!!.create(ApiService::class.java)
            .getHistory(code, maxCount)
            .enqueue(ApiCallback(onSuccess, EmptyCallbacks.historyFailure))
    }

    /**
     * Checks funds first, then that the active chart has data, and only then debits the balance.
     * It builds a Bet from the chart's last point, draws its line, starts the shared timer if none
     * runs, locks the controls and notifies listeners. It returns without debiting when funds are
     * short (showing a dialog) or when the chart is empty.
     */
    fun placeBet(isCallSelected: Boolean) {
        AppLog.log("placeBet betAmount: $betAmount")
        AppLog.log("placeBet app.user.balance: ${app().user.balance}")
        // For example, betAmount 50 with a balance of 40 opens the no-balance dialog, and no bet
        // line is created.
        if (betAmount > app().user.balance) {
            val activity = hostActivity()
            val currentBalance = binding().tvBalance.text.toString()
            val requestedAmount = "$" + betAmount
            val onAddBalance = TradeActionClickListener(this, 14)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_no_balance_v2, null)
            val dialog = DialogUtils.createDialog(activity, view, true, Gravity.CENTER)
            // The dialog is stretched to the full display width, and its height wraps its content.
            val displayMetrics = activity.resources.displayMetrics
            val window = dialog.window
            Objects.requireNonNull(window)
            window!!.setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            // NoBalanceDialogBinder is posted to the inflated view's message queue, so it runs
            // after the current UI work. It receives the shown balance text, the requested amount
            // and listener code 14.
            view.post(NoBalanceDialogBinder(view, currentBalance, requestedAmount, dialog, onAddBalance))
            dialog.show()
            return
        }

        // This data check runs after the funds check and before the debit, so an empty chart never
        // costs the user money.
        if (if (chartType == "typeCandle") myCandleGraph.candles.isNullOrEmpty() else myLineGraph.dots.isNullOrEmpty()) return

        // The debit happens before the bet line is drawn; the balance text is refreshed right
        // away.
        app().addBalance(-betAmount)
        updateBalanceText()

        // entryTime is in milliseconds. expiryTime is in epoch seconds plus expirySeconds, so a
        // 15-second bet expires 15 s after placement.
        val entryTime = System.currentTimeMillis()
        val expiryTime = System.currentTimeMillis() / 1000 + expirySeconds
        // The price is the last rate of the last candle, or the last dot's rate on the line chart.
        val entryPrice: Float =
            if (chartType == "typeCandle") myCandleGraph.candles.last().rates.last().price.rate else myLineGraph.dots.last().rate

        val entryCandleIndex: Int =
            if (chartType == "typeCandle") myCandleGraph.candles.size - 1 else myLineGraph.dots.size - 1
        // The first point's time is the reference for x positions on both charts.
        val startTime: Long =
            if (chartType == "typeCandle") myCandleGraph.candles.first().start.timeInMillis else myLineGraph.dots.first().time.timeInMillis
        var entryXTimeStartBet = if (chartType == "typeCandle")
            myCandleGraph.candles.last().start.timeInMillis else myLineGraph.dots.last().time.timeInMillis
        // Shift the entry point to the middle of the current period
        when (periodMillis) {
            // With 60000 ms and a last candle starting at 12:34:00, the entry x becomes 12:34:30;
            // any other period (for example ten minutes) gets no shift.
            20000L -> entryXTimeStartBet += 10 * 1000
            60000L -> entryXTimeStartBet += 30 * 1000
            120000L -> entryXTimeStartBet += 60 * 1000
        }

        AppLog.log("entryXTimeStartBet: $entryXTimeStartBet")

        // The Bet field names are used crosswise: entryTime receives the expiry in seconds,
        // timeToOptionExpire receives the placement time in milliseconds, and durationTimer holds
        // the expiry in milliseconds.
        val bet = Bet(
            timeStartBet = entryTime,
            currencyHistoryType = app().selectedCurrency,
            id = entryCandleIndex,
            entryX = entryXTimeStartBet,
            startTime = startTime,
            timeFrame = periodMillis,
            durationTimer = expirySeconds * 1_000L,
            value = betAmount,
            entryPrice = entryPrice,
            timeToOptionExpire = entryTime,
            entryTime = expiryTime,
            callActionSelected = isCallSelected
        )

        // The line is added to the active controller's list, betLines is re-pointed at that list,
        // and the chart is redrawn.
        val newBetLine = BetLine(bet)
        val chart: CombinedChart
        if (chartType == "typeCandle") {
            myCandleGraph.betLines.add(newBetLine)
            myCandleGraph.drawBetLine(newBetLine)
            betLines = myCandleGraph.betLines
            chart = binding().chartCandle
        } else {
            myLineGraph.betLines.add(BetLine(bet))
            myLineGraph.drawBetLine(newBetLine)
            betLines = myLineGraph.betLines
            chart = binding().chartLine
        }
        chart.invalidate()

        // Only one timer ever runs: the first bet starts it, and later bets rely on the same
        // TradeTimerTask.
        if (!isTimerRunning) {
            countdownTimer?.cancel()
            countdownTimer = Timer().also {
                isTimerRunning = true
                it.schedule(TradeTimerTask(this@FragmentTradeV3), 1000L, 1000L)
            }
        }

        // The amount and expiry controls and the place-bet button are disabled at once;
        // PostBetAction runs on the main thread one second later.
        updateBetButtons(false)
        setPlaceBetEnabled(false)
        Handler(Looper.getMainLooper()).postDelayed(
            PostBetAction(
                this@FragmentTradeV3,
                0
            ), 1000L
        )

        val duration = expirySeconds
        // Every registered EventBus listener receives the bet and its expiry in seconds; then the
        // open-bet flag is set, which only takes effect for ACTION_TRADING.
        for (listener in EventBus.listeners) {
            listener.onBetPlaced(bet, duration)
        }
        setBetActionTrading(true)
    }

    /**
     * Recomputes every indicator in app().indicators from dots and maps each result to chart x
     * with candlesToDotsList. The indicator type that is not SMMA, SMA or EMA goes on
     * chartIndicator, and the rest are overlaid on the active main chart. The SMMA, SMA and EMA
     * branches read dots.first(), so dots must not be empty while any such indicator exists.
     */
    fun updateIndicators(dots: ArrayList<Dot>) {
        val noPlaceholderBinding: AbstractTradeBinding = binding()
        // The badge shows how many indicators are configured and is hidden when there are none.
        val activeCount = app().indicators.size
        noPlaceholderBinding.tvIndicatorsCount.text = activeCount.toString()
        noPlaceholderBinding.tvIndicatorsCount.visibility =
            if (activeCount > 0) View.VISIBLE else View.GONE

        val indicatorEntries = ArrayList<IndEnt>()
        // Holds the index of the last indicator whose type is not SMMA, SMA or EMA, or -1 if there
        // is none. If several exist, only the last one goes to chartIndicator; the others stay in
        // the overlay list.
        var indIndex = -1
        for ((i, value) in app().indicators.withIndex()) {
            val ind = value as Ind
            val indicatorDots: ArrayList<Dot> = when (ind.sets.type) {
                "SMMA" -> {
                    // The period is capped at the number of dots: 5 dots with a configured period
                    // of 14 use 5.
                    val period = if (dots.size <= ind.sets.period) dots.size else ind.sets.period
                    val smmaDots = arrayListOf<Dot>()
                    // A seed point equal to the first rate comes first, and step j = 0 appends the
                    // first rate again. So smmaDots[j] is the previous smoothed value at step j.
                    // For example, with period 3 and rates 10, 13 the points are 10, 10, then
                    // (10*2 + 13)/3 = 11.
                    smmaDots.add(
                        Dot(
                            dots.first().time,
                            dots.first().rate * period.toFloat() / period.toFloat()
                        )
                    )
                    for ((j, dot) in dots.withIndex()) {
                        if (j == 0) {
                            smmaDots.add(Dot(dot.time, dot.rate))
                        } else {
                            smmaDots.add(
                                Dot(
                                    dot.time,
                                    (smmaDots[j].rate * (period - 1) + dot.rate) / period.toFloat()
                                )
                            )
                        }
                    }
                    smmaDots
                }

                "SMA" -> {
                    val period = if (dots.size <= ind.sets.period) dots.size else ind.sets.period
                    val smaDots = arrayListOf<Dot>()
                    // The sum is seeded as if the first rate appeared period times, and each step
                    // swaps one copy out. With period 2 and rates 1, 2, 3: 2/2 = 1, (2 - 1 + 2)/2
                    // = 1.5, (3 - 1 + 3)/2 = 2.5, which is the plain mean of 2 and 3.
                    var sum = dots.first().rate * period.toFloat()
                    smaDots.add(Dot(dots.first().time, sum / period.toFloat()))
                    for (j in 1 until dots.size) {
                        sum = sum - (if (j <= period) dots.first() else dots[j - period]).rate +
                                dots[j].rate
                        smaDots.add(Dot(dots[j].time, sum / period.toFloat()))
                    }
                    // Logs each input rate next to the SMA value at the same index.
                    dots.forEachIndexed { j, dot ->
                        AppLog.log("dots sma ${dot.rate} ${smaDots[j].rate}")
                    }
                    smaDots
                }

                "EMA" -> {
                    val period = if (dots.size <= ind.sets.period) dots.size else ind.sets.period
                    // The smoothing factor is 2/(period + 1), so a period of 3 gives 0.5.
                    val alpha = 2.0f / (period + 1)
                    val emaDots = arrayListOf<Dot>()
                    // This uses the same seed-plus-first-rate offset as SMMA, so emaDots[j] is the
                    // previous value. With alpha 0.5 and rates 10, 12: 10, 10, then 0.5*10 +
                    // 0.5*12 = 11.
                    emaDots.add(Dot(dots.first().time, dots.first().rate * period.toFloat() / period.toFloat()))
                    dots.forEachIndexed { j, dot ->
                        if (j == 0) {
                            emaDots.add(Dot(dot.time, dot.rate))
                        } else {
                            emaDots.add(
                                Dot(
                                    dot.time,
                                    (1 - alpha) * emaDots[j].rate + dot.rate * alpha
                                )
                            )
                        }
                    }
                    emaDots
                }

                else -> {
                    // Each point is the rate divided by the rate period dots earlier, times 100.
                    // With period 2 and rates 10, 11, 12 the values are 100, 100, 120.
                    val period = if (dots.size <= ind.sets.period) dots.size else ind.sets.period
                    val rsiDots = arrayListOf<Dot>()
                    // The first period points have no earlier rate to compare with, so they are
                    // fixed at 100.
                    for (j in 0 until period) rsiDots.add(Dot(dots[j].time, 100f))
                    for (j in period until dots.size) {
                        rsiDots.add(
                            Dot(
                                dots[j].time,
                                dots[j].rate / dots[j - period].rate * 100f
                            )
                        )
                    }
                    indIndex = i
                    rsiDots
                }
            }
            // The indicator points are placed on the same x scale as the price dots, one period
            // per 0.1.
            indicatorEntries.add(IndEnt(ind.sets, candlesToDotsList(indicatorDots)))
        }

        // The oscillator-type indicator is drawn on its own chart below the main one
        val oscChart = noPlaceholderBinding.chartIndicator
        // This chart gets a single-dataset LineData with no values, circles or highlights, drawn
        // against the right axis.
        if (indIndex != -1) {
            oscChart.visibility = View.VISIBLE
            val indicatorChart = myIndicatorChart
            val entry = indicatorEntries[indIndex]
            val onAdd = IndicatorAddedAction(this, noPlaceholderBinding, 1)
            val lineData = LineData()
            val dataSet = LineDataSet(entry.entries, "")
            dataSet.lineWidth = entry.setting.width
            // Color.parseColor throws IllegalArgumentException for an unparseable color string,
            // which would abort this whole update.
            dataSet.color = Color.parseColor(entry.setting.color)
            // Right-axis dependency matches the price data, so overlays share the price scale.
            dataSet.axisDependency = YAxis.AxisDependency.RIGHT
            dataSet.setDrawValues(false)
            dataSet.setDrawCircles(false)
            dataSet.setDrawVerticalHighlightIndicator(false)
            dataSet.setDrawHorizontalHighlightIndicator(false)
            dataSet.isHighlightEnabled = false
            dataSet.mode = LineDataSet.Mode.LINEAR
            lineData.addDataSet(dataSet)
            indicatorChart.lineData = lineData
            val chart = indicatorChart.chart
            chart.description.isEnabled = false
            chart.data = indicatorChart.lineData
            chart.resetTracking()
            chart.invalidate()
            // IndicatorAddedAction with code 1 runs after the indicator chart has its data and has
            // been invalidated.
            onAdd.invoke()
            // Removing the entry keeps it from also being overlaid on the main chart below.
            indicatorEntries.removeAt(indIndex)
        } else {
            oscChart.visibility = View.GONE
        }

        // The candle chart gets a new CombinedData on each call, made of the controller's
        // candleData plus a fresh LineData of the overlays.
        if (chartType == "typeCandle") {
            val candleGraph = myCandleGraph
            val lineData = LineData()
            for (entry in indicatorEntries) {
                val dataSet = LineDataSet(entry.entries, "")
                dataSet.lineWidth = entry.setting.width
                dataSet.color = Color.parseColor(entry.setting.color)
                dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                dataSet.setDrawValues(false)
                dataSet.setDrawCircles(false)
                dataSet.setDrawVerticalHighlightIndicator(false)
                dataSet.setDrawHorizontalHighlightIndicator(false)
                dataSet.isHighlightEnabled = false
                dataSet.mode = LineDataSet.Mode.LINEAR
                lineData.addDataSet(dataSet)
            }
            candleGraph.indicatorData = lineData
            val combinedData = CombinedData()
            combinedData.setData(candleGraph.candleData)
            combinedData.setData(lineData)
            val chart = candleGraph.chart
            chart.data = combinedData
            chart.invalidate()
        } else {
            val lineGraph = myLineGraph
            val lineData = LineData()
            // On the line chart the overlays are collected first so the price dataset can be
            // appended after them.
            val indicatorData = LineData()
            for (entry in indicatorEntries) {
                val dataSet = LineDataSet(entry.entries, "")
                dataSet.lineWidth = entry.setting.width
                dataSet.color = Color.parseColor(entry.setting.color)
                dataSet.axisDependency = YAxis.AxisDependency.RIGHT
                dataSet.setDrawValues(false)
                dataSet.setDrawCircles(false)
                dataSet.setDrawVerticalHighlightIndicator(false)
                dataSet.setDrawHorizontalHighlightIndicator(false)
                dataSet.isHighlightEnabled = false
                dataSet.mode = LineDataSet.Mode.LINEAR
                indicatorData.addDataSet(dataSet)
            }
            lineGraph.indicatorData = indicatorData
            for (dataSet in indicatorData.dataSets) {
                lineData.addDataSet(dataSet)
            }
            // The price line goes last: the price tag and the bets read the chart's last data set.
            lineData.addDataSet(lineGraph.lineDataSet)
            val combinedData = CombinedData()
            combinedData.setData(lineData)
            val chart = lineGraph.chart
            chart.data = combinedData
            // resetTracking clears any ongoing touch tracking before the chart redraws with the
            // new data.
            chart.resetTracking()
            chart.invalidate()
        }
    }

    /**
     * Shows the balance with a dollar sign, for example "$120".
     */
    fun updateBalanceText() {
        binding().tvBalance.text = "$" + app().user.balance
    }

    /**
     * enabled drives the amount text, the 15s, 20s and call buttons, and plus/minus with their
     * alpha. The currency button ignores it and follows betLines instead.
     */
    fun updateBetButtons(enabled: Boolean) {
        val noPlaceholderBinding = binding()
        noPlaceholderBinding.tvBetAmount.text = "$" + betAmount
        if (enabled) {
            binding().layoutBetAmount.setBackgroundResource(R.drawable.rectangle_reward)
        }

        binding().btn15s.isEnabled = enabled
        binding().btn20s.isEnabled = enabled
        binding().callBtn.isEnabled = enabled
        binding().btnMinusBet.isEnabled = enabled
        binding().btnPlusBet.isEnabled = enabled

        // The currency can only be changed while no bet line is open, whatever enabled is.
        if (betLines.isEmpty()) {
            binding().btnChangeCurrency.isEnabled = true
            binding().btnChangeCurrency.alpha = 1f
        } else {
            binding().btnChangeCurrency.isEnabled = false
            binding().btnChangeCurrency.alpha = disabledAlpha
        }

        if (enabled) {
            binding().btnMinusBet.alpha = 1f
            binding().btnPlusBet.alpha = 1f
        } else {
            binding().btnMinusBet.alpha = disabledAlpha
            binding().btnPlusBet.alpha = disabledAlpha
        }
    }

    /**
     * With 4 open lines canPlaceBet is false, so the controls are disabled; a detached fragment is
     * left alone.
     */
    fun updateBetLimitState() {
        val canPlaceBet = betLines.size < maxBetLines
        if (isAdded) {
            updateBetButtons(canPlaceBet)
        }
    }

    /**
     * Integer division drops partial minutes; 180 seconds shows "3 " plus R.string.minute.
     */
    fun updateExpiryText() {
        val noPlaceholderBinding = binding()
        noPlaceholderBinding.tvExpiry.text =
            if (expirySeconds < 60) {
                StringBuilder().apply {
                    append(expirySeconds)
                    append(" ")
                    append(requireActivity().getString(R.string.sec))
                }.toString()
            } else {
                StringBuilder().apply {
                    append(expirySeconds / 60)
                    append(" ")
                    append(hostActivity().getString(R.string.minute))
                }.toString()
            }
    }

    fun showNotRealMoneyNote() {
        val activity = requireActivity()
        val title = requireActivity().getString(R.string.please_note)
        val desc = requireActivity().getString(R.string.not_real_money)
        NoteDialog(activity, title, desc, DialogActions.onNoteClose)
    }

    /**
     * Sets both the enabled state and the alpha so a disabled place-bet button also looks dimmed.
     */
    fun setPlaceBetEnabled(enabled: Boolean) {
        binding().btnPlaceBet.isEnabled = enabled
        binding().btnPlaceBet.alpha = if (enabled) 1f else disabledAlpha
    }

    /**
     * Applies the selected currency's latest price from app().currency to the active chart. A
     * price inside the current period updates the last candle or dot, a later one opens a new
     * candle one period after the last, and indicators are recomputed either way. A price whose
     * timestamp equals the last one is ignored.
     */
    override fun onRatesUpdated() {
        val noPlaceholderBinding = binding()
        noPlaceholderBinding.tvCurrencyLabel.text = app().selectedCurrency.label

        val type = app().selectedCurrency.type
        // data is null when app().currency is null or the type is not listed; then nothing is
        // added, but indicators are still recomputed.
        val data = app().currency?.let { current ->
            when (type) {
                "AUDUSD" -> current.AUDUSD
                "BTCUSD" -> current.BTCUSD
                "CHFUSD" -> current.CHFUSD
                "EURUSD" -> current.EURUSD
                "JPYUSD" -> current.JPYUSD
                "NZDUSD" -> current.NZDUSD
                "RUBUSD" -> current.RUBUSD
                else -> null
            }
        }

        AppLog.log("TTT_ updatingLastValue() type: $type")
        AppLog.log("TTT_ updatingLastValue() data: $data")
        // May show the market-closed overlay if the selected currency is no longer relevant.
        checkCurrencyRelevance()

        if (chartType == "typeCandle") {
            if (data != null && myCandleGraph.candles.isNotEmpty()) {
                // Both timestamps are in seconds, so this comparison drops duplicate updates.
                if (data.timestamp != myCandleGraph.candles.last().rates.last().timestamp) {
                    val newTimeMillis = toCalendar(data.timestamp).timeInMillis
                    val lastTimeMillis = myCandleGraph.candles.last().start.timeInMillis

                    // With 60000 ms and a last candle starting at 12:34:00, a price at 12:34:50
                    // (diff 50000) joins that candle. A price at 12:35:05 opens a new candle at
                    // 12:35:00.
                    if (newTimeMillis - lastTimeMillis < periodMillis) {
                        // ratesList.last() is taken to be the same candle as
                        // myCandleGraph.candles.last(); assigning ratesList back keeps them one
                        // list.
                        ratesList.last().rates.add(data)
                        myCandleGraph.candles = ratesList

                        // The false flag here (true in the new-candle branch) tells animateCandle
                        // whether this price starts a new candle; the isResumed state is passed
                        // along.
                        myCandleGraph.animateCandle(
                            data.price.rate,
                            false,
                            isResumed,
                            TradeRateUpdateAction(this, data, 0)
                        )
                        AppLog.log("add<1")
                    } else {
                        val newCalendar = Calendar.getInstance().apply {
                            time = Date(myCandleGraph.candles.last().start.timeInMillis)
                            // 60*periodMillis/60000 seconds is just periodMillis/1000. A new
                            // candle always starts exactly one period after the last, even after a
                            // longer gap, whereas buildCandles fills gaps with empty candles.
                            add(Calendar.SECOND, (60 * periodMillis / 60000).toInt())
                        }
                        ratesList.add(Candle(newCalendar, arrayListOf(data)))

                        myCandleGraph.candles = ratesList
                        myCandleGraph.animateCandle(
                            data.price.rate,
                            true,
                            isResumed,
                            TradeRateUpdateAction(this, data, 1)
                        )
                        AppLog.log("add>1<2")
                    }
                }
            }

            if (myCandleGraph.candles.isNotEmpty()) {
                updateIndicators(candlesToDots(myCandleGraph.candles))
            }

            if (isTimerRunning) return
        } else {
            // The line chart keeps dot times in milliseconds, so they are divided by 1000 to
            // compare with the price's seconds.
            if (data != null && myLineGraph.dots.isNotEmpty() && data.timestamp != myLineGraph.dots.last().time.timeInMillis / 1000) {
                val newTimeMillis = toCalendar(data.timestamp).timeInMillis
                // The distance is measured from the last dot's time; dots from candlesToDots sit
                // at candle starts.
                if (newTimeMillis - myLineGraph.dots.last().time.timeInMillis < periodMillis) {
                    ratesList.last().rates.add(data)

                    val lineGraph = myLineGraph
                    val rate = data.price.rate
                    val onUpdate = TradeRateUpdateAction(this, data, 2)
                    // Move the last point to the new rate instead of adding one
                    if (lineGraph.dots.isNotEmpty() && lineGraph.entries.isNotEmpty()) {
                        // The last dot and entry are moved in place and written into the chart's
                        // last dataset, which updateIndicators always sets to the price line.
                        lineGraph.dots.last().rate = rate
                        lineGraph.entries.last().y = rate
                        val chart = lineGraph.chart
                        if (chart.lineData.dataSets.isNotEmpty()) {
                            val dataSet = chart.lineData.dataSets.last() as LineDataSet
                            if (dataSet.values.isNotEmpty()) {
                                val values = dataSet.values
                                val lastEntry = lineGraph.entries.last()
                                values[values.lastIndex] = lastEntry
                                lineGraph.updateLastRate(lastEntry.y)
                                chart.invalidate()
                            }
                        }
                        onUpdate.invoke()
                    }
                    AppLog.log("l add<1")
                } else {
                    val newCalendar = Calendar.getInstance().apply {
                        time = Date(myLineGraph.dots.last().time.timeInMillis)
                        add(Calendar.SECOND, (60 * periodMillis / 60000).toInt())
                    }
                    ratesList.add(Candle(newCalendar, arrayListOf(data)))

                    val lineGraph = myLineGraph
                    val dot = Dot(newCalendar, data.price.rate)
                    val onAdd = TradeRateUpdateAction(this, data, 3)
                    lineGraph.dots.add(dot)
                    // With 60000 ms, pixelsPerUnit is 600000, so a dot 120 s after the first lands
                    // at x = 0.2.
                    val x = (dot.time.timeInMillis - lineGraph.dots.first().time.timeInMillis) /
                            lineGraph.pixelsPerUnit
                    AppLog.log("$x | ${dot.rate}")
                    lineGraph.entries.add(Entry(x, dot.rate))
                    lineGraph.updateEntries(lineGraph.entries)
                    // GlobalScope.launch without a dispatcher runs onAdd on Dispatchers.Default,
                    // off the main thread and outside the fragment's lifecycle, unlike the
                    // same-period path.
                    GlobalScope.launch { onAdd.invoke() }
                    AppLog.log("l add>1<2")
                }
            }

            // Indicators are computed from the line dots directly, not from candles.
            if (myLineGraph.dots.isNotEmpty()) {
                updateIndicators(myLineGraph.dots)
            }

            if (isTimerRunning) return
        }

        betLines.isEmpty()
    }

    override fun onBetPlaced(bet: Bet, duration: Int) {
    }

    override fun onBetResult(bet: Bet, isWin: Boolean?) {
    }

    /**
     * Replaces app().currency with a new Currency, then runs the bet-aware teardown in
     * betActionTrading.
     */
    override fun onDestroy() {
        super.onDestroy()
        app().currency = Currency()
        betActionTrading()
    }

    override fun onResume() {
        super.onResume()
        // Reload the history when the screen was paused for more than 10 minutes
        if (pauseTime > 0L && System.currentTimeMillis() - pauseTime > 600000L) {
            // With a bet open, onResume returns here. This skips the pauseTime reset, the reward
            // balance refresh and the bet-line rebinding. Otherwise a pause longer than 10 minutes
            // (for example 11) clears ratesList and reloads.
            if (betLines.isNotEmpty() && isTimerRunning) {
                return
            }
            ratesList.clear()
            AppLog.log("___loadData onResume")
            loadChartData(periodMillis, chartType)
        }
        pauseTime = 0L
        // Set by showBalancePopup; the balance text is refreshed once the reward screen returns.
        if (awaitingReward) {
            awaitingReward = false
            updateBalanceText()
        }
        // Hands betLines back to the active controller and redraws its lines.
        if (chartType == "typeCandle") {
            myCandleGraph.betLines = betLines
            myCandleGraph.refreshBetLines()
        } else {
            myLineGraph.betLines = betLines
            myLineGraph.refreshBetLines()
        }
    }

    /**
     * pauseTime lives in the companion, so it is shared by every instance of this fragment.
     */
    override fun onPause() {
        super.onPause()
        pauseTime = System.currentTimeMillis()
    }

    /**
     * Only ACTION_TRADING screens change the shared companion flag; other screens leave it
     * untouched.
     */
    fun setBetActionTrading(isActive: Boolean) {
        if (action == "ACTION_TRADING") {
            betActionTrading = isActive
            AppLog.log("BET_ACTION_TRADING: $isActive")
        }
    }

    /**
     * For example, 10 pressed down stays 10, 4990 pressed up becomes 5000, and 5000 pressed up
     * stays 5000.
     */
    fun changeBetAmount(increase: Boolean) {
        if (increase) {
            if (betAmount < maxBet) {
                betAmount += 10
            }
        } else {
            if (betAmount > minBet) {
                betAmount -= 10
            }
        }
        // These clamps keep the limits even if betAmount was set to a value off the 10-step grid.
        if (betAmount > maxBet) {
            betAmount = maxBet
        }
        if (betAmount < minBet) {
            betAmount = minBet
        }
        binding().tvBetAmount.text = "$" + betAmount
    }

    /**
     * Going up: 15 to 30, 30 to 60, then +60 each time until 600. A value that is not 15, 30 or at
     * least 60 does not move upward.
     */
    fun changeExpiry(increase: Boolean) {
        if (increase) {
            if (expirySeconds < 600) {
                if (expirySeconds == 15) {
                    expirySeconds += 15
                } else if (expirySeconds == 30) {
                    expirySeconds += 30
                } else if (expirySeconds >= 60) {
                    expirySeconds += 60
                }
            }
        } else {
            // Going down: 600 to 540 and so on down to 120 to 60, then 60 to 30, 30 to 15; 15
            // stays where it is.
            if (expirySeconds > 15) {
                if (expirySeconds > 60) {
                    expirySeconds -= 60
                } else if (expirySeconds > 30) {
                    expirySeconds -= 30
                } else if (expirySeconds > 15) {
                    expirySeconds -= 15
                }
            }
        }
        updateExpiryText()
    }

    /**
     * Unknown currency types count as relevant. Only an irrelevant currency changes the UI, and
     * nothing here hides the overlay again.
     */
    fun checkCurrencyRelevance() {
        val relevance = app().currencyRelevance
        val relevant = when (app().selectedCurrency.type) {
            "JPYUSD" -> relevance.isRelevant(relevance.JPYUSD)
            "NZDUSD" -> relevance.isRelevant(relevance.NZDUSD)
            "RUBUSD" -> relevance.isRelevant(relevance.RUBUSD)
            "AUDUSD" -> relevance.isRelevant(relevance.AUDUSD)
            "BTCUSD" -> relevance.isRelevant(relevance.BTCUSD)
            "CHFUSD" -> relevance.isRelevant(relevance.CHFUSD)
            "EURUSD" -> relevance.isRelevant(relevance.EURUSD)
            else -> true
        }
        // Refreshes the picker and shows the closed overlay, whose button gets listener code 16.
        if (!relevant) {
            updateCurrencyUi(false)
            binding().layoutMarketClosed.visibility = View.VISIBLE
            binding().btnMarketClosed.setOnClickListener(TradeActionClickListener(this, 16))
        }
    }

    /**
     * For ACTION_TRADING with the open-bet flag set, nothing is torn down. Other actions always
     * cancel the timer, clear candles and bet lines and unregister, but skip unsubscribing while
     * the flag is set.
     */
    fun betActionTrading() {
        AppLog.log("_ACTION_ destroy() ACTION: $action")
        AppLog.log("_ACTION_ destroy() BET_ACTION_TRADING: ${!betActionTrading}")
        // Clearing betLines also empties the chart controller's list, because they are the same
        // object.
        if (action == "ACTION_TRADING") {
            if (betActionTrading) return
            countdownTimer?.cancel()
            isTimerRunning = false
            ratesList.clear()
            betLines.clear()
            EventBus.unregister(tradingFragment)
        } else {
            countdownTimer?.cancel()
            isTimerRunning = false
            ratesList.clear()
            betLines.clear()
            EventBus.unregister(tradingFragment)
            if (betActionTrading) return
        }
        unsubscribeFcmToken()
    }

    /**
     * Without a stored token no request is made.
     */
    fun unsubscribeFcmToken() {
        AppLog.log("--fcmDisable")
        app().fcmToken?.let { token ->
            apiClient.disableFcm(
                token,
                EmptyCallbacks.fcmDisableSuccess,
                EmptyCallbacks.fcmDisableFailure
            )
        }
    }

    /**
     * x = (t - t0) / (periodMillis / 0.1), so each period spans 0.1. With 60000 ms, a dot 90 s
     * after the first gets x = 0.15; the first dot is always at 0.
     */
    fun candlesToDotsList(dots: ArrayList<Dot>): ArrayList<Entry> {
        val list = ArrayList<Entry>()
        dots.forEachIndexed { j, dot ->
            val spacing = if (j == 0) 0f else
                (dot.time.timeInMillis - dots.first().time.timeInMillis) / (periodMillis / 0.1f)
            list.add(Entry(spacing, dot.rate))
        }
        list.forEach { AppLog.log("dotEntry ${it.x}") }
        return list
    }

    /**
     * Plays the reward video; ActivityAdReward credits the coins, and the balance text is
     * refreshed when this screen resumes.
     */
    fun showBalancePopup(balanceView: TextView) {
        // The balance text is set before the reward screen opens, and awaitingReward makes
        // onResume refresh it on return.
        balanceView.text = "$" + app().user.balance
        awaitingReward = true
        startActivity(Intent(requireActivity(), ActivityAdReward::class.java))
    }

    /** Set while the reward video is shown, so the balance text is refreshed on return. */
    var awaitingReward = false

    /**
     * Same as showBalancePopup.
     */
    fun refreshBalance(balanceView: TextView) = showBalancePopup(balanceView)

    // Names the trade handlers and ActionDispatcher use for members above.
    fun showDisclaimer() = showNotRealMoneyNote()
    fun adjustExpiry(increase: Boolean) = changeExpiry(increase)
    fun adjustBetAmount(increase: Boolean) = changeBetAmount(increase)
    /**
     * minBetAmount and defaultBetAmount both return minBet, 10.
     */
    val minBetAmount get() = minBet
    val defaultBetAmount get() = minBet
    val indicatorSync get() = tradeCallback
    val tradeViewModel get() = viewModel
    /**
     * isTimerRunning already generates a JVM setter named setTimerRunning, so this setter needs
     * another JVM name to avoid a signature clash.
     */
    var timerRunning
        get() = isTimerRunning
        @JvmName("setTimerRunningFlag")
        set(value) {
            isTimerRunning = value
        }
    /**
     * The function setBetActionTrading(Boolean) already takes the default setter's JVM name, hence
     * the renamed setter.
     */
    var isBetActionTrading
        get() = betActionTrading
        @JvmName("setBetActionTradingFlag")
        set(value) {
            betActionTrading = value
        }
    /**
     * Assigning replaces only this fragment's reference; the chart controllers keep whichever list
     * they were last given.
     */
    var listCandle
        get() = ratesList
        set(value) {
            ratesList = value
        }

    /** Re-enables the time-frame button once no bet is open. */
    fun updateRefreshButton(enabled: Boolean) = setPlaceBetEnabled(enabled)

    /** Teardown when the last bet settles after the screen is gone. */
    fun clearSession() = betActionTrading()
    /**
     * Aliases for updateIndicators and candlesToDotsList.
     */
    fun setDots(dots: ArrayList<Dot>) = updateIndicators(dots)
    fun dotsToEntries(dots: ArrayList<Dot>) = candlesToDotsList(dots)
    /**
     * Wraps the single indicator chart in an array for the companion version.
     */
    fun syncIndicatorCharts(mainChart: BarLineChartBase<*>, indicator: BarLineChartBase<*>) =
        Companion.syncIndicatorCharts(mainChart, arrayOf(indicator))

    companion object {
        // Shared by every instance and kept after a fragment is destroyed; betActionTrading reads
        // it to decide whether to tear down.
        var betActionTrading: Boolean = false

        // Static entry points that forward to the companion builders below.
        fun toCandles(fragment: FragmentTradeV3, rates: List<Data>) = buildCandles(fragment, rates)
        fun toCandleEntries(candles: ArrayList<Candle>) = buildCandleEntries(candles)
        fun toDots(candles: ArrayList<Candle>) = candlesToDots(candles)

        // Written in onPause and cleared in init and onResume; the companion keeps it across
        // instances.
        var pauseTime = 0L

        // Markets other than BTC are closed from Friday 21:00 to Sunday 21:00 GMT
        fun isWeekendClosed(now: Calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"))): Boolean {
            // Both bounds are copies of the GMT now with day, hour and smaller fields replaced,
            // taken in a Monday-first week. For example, Saturday 10:00 GMT is closed, while
            // Friday 20:59 and Sunday 21:01 are open.
            val openTime = (now.clone() as Calendar).apply {
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY)
                set(Calendar.HOUR_OF_DAY, 21)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
            }
            val closeTime = (now.clone() as Calendar).apply {
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                set(Calendar.HOUR_OF_DAY, 21)
                clear(Calendar.MINUTE)
                clear(Calendar.SECOND)
                clear(Calendar.MILLISECOND)
            }
            // Both bounds are inclusive, so exactly 21:00 on Friday or Sunday counts as closed.
            return openTime.timeInMillis <= now.timeInMillis && now.timeInMillis <= closeTime.timeInMillis
        }

        // Copies the main chart's horizontal zoom and scroll to each visible indicator chart;
        // hidden ones are skipped.
        fun syncIndicatorCharts(
            mainChart: BarLineChartBase<*>,
            indicators: Array<BarLineChartBase<*>>
        ) {
            val mainMatrix = FloatArray(9)
            val otherMatrix = FloatArray(9)
            val matrix = mainChart.viewPortHandler.matrixTouch
            matrix.getValues(mainMatrix)

            indicators.forEach { indicator ->
                if (indicator.visibility == View.VISIBLE) {
                    val m = indicator.viewPortHandler.matrixTouch
                    m.getValues(otherMatrix)
                    // Only X scale and X translation are copied, so each indicator keeps its own
                    // vertical zoom.
                    otherMatrix[Matrix.MSCALE_X] = mainMatrix[Matrix.MSCALE_X]
                    otherMatrix[Matrix.MTRANS_X] = mainMatrix[Matrix.MTRANS_X]
                    m.setValues(otherMatrix)
                    // Passing true makes the indicator chart redraw with the new matrix.
                    indicator.viewPortHandler.refresh(m, indicator, true)
                }
            }
        }

        // Timestamps are epoch seconds, so they are multiplied by 1000; the calendar uses the
        // default time zone.
        fun toCalendar(timeStamp: Long): Calendar {
            val cal = Calendar.getInstance(Locale.getDefault())
            val date = Date(timeStamp * 1000)
            cal.time = date
            return cal
        }

        /**
         * Groups rates into candles of periodMillis each; a candle with no rates fills a gap in
         * time. The rates come oldest first; the first candle starts at the first rate's time,
         * aligned to the period (a whole minute, two minutes or 20 seconds).
         */
        fun buildCandles(
            fragment: FragmentTradeV3,
            rates: List<Data>
        ): ArrayList<Candle> {
            val candles = ArrayList<Candle>()
            var curCandleRate = ArrayList<Data>()
            // A placeholder candle that i = 0 replaces. With no rates, the result is one candle
            // starting now with no rates.
            var current = Candle(Calendar.getInstance(), curCandleRate)
            rates.forEachIndexed { i, rate ->
                val calendar = toCalendar(rate.timestamp)
                val sec = calendar.get(Calendar.SECOND)
                val min = calendar.get(Calendar.MINUTE)

                // the first item starts the first candle
                if (i == 0) {
                    // For 60000 ms the seconds are dropped: 12:34:47 starts at 12:34:00.
                    if (fragment.periodMillis == 1L * 60 * 1000) {
                        calendar.time = Date(
                            calendar.time.time - calendar.get(Calendar.SECOND) * 1000
                        )
                        AppLog.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
                    } else if (fragment.periodMillis == 2L * 60 * 1000) {
                        // For 120000 ms an odd minute is also dropped: 12:35:47 starts at
                        // 12:34:00.
                        val r = calendar.get(Calendar.MINUTE) % 2
                        calendar.time = Date(
                            calendar.time.time - calendar.get(Calendar.SECOND) * 1000 - r * 60 * 1000
                        )
                        AppLog.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
                    } else if (fragment.periodMillis == 20000L) {
                        // For 20000 ms the start drops to a multiple of 20 seconds: :47 becomes
                        // :40.
                        val r = calendar.get(Calendar.SECOND) % 20
                        calendar.time = Date(
                            calendar.time.time - r * 1000
                        )
                        AppLog.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
                    } else {
                        // Any other period aligns to ten minutes: 12:37:47 starts at 12:30:00.
                        val r = calendar.get(Calendar.MINUTE) % 10
                        calendar.time = Date(
                            calendar.time.time - calendar.get(Calendar.SECOND) * 1000 - r * 60 * 1000
                        )
                        AppLog.log("start calc = ${calendar.get(Calendar.MINUTE)}:${calendar.get(Calendar.SECOND)}")
                    }
                    current.start = calendar
                    // curCandleRate is the same list as current.rates, so this adds the first rate
                    // to the first candle.
                    curCandleRate.add(rate)
                    return@forEachIndexed
                }

                // The difference is measured from the open candle's aligned start, not from the
                // previous rate.
                val diff = calendar.timeInMillis - current.start.timeInMillis
                if (diff < fragment.periodMillis) {
                    // same candle
                    current.rates.add(rate)
                } else if (
                    diff >= fragment.periodMillis &&
                    diff < fragment.periodMillis * 2
                ) {
                    // The next candle starts exactly one period after the closed one; with 20000
                    // ms that is 20 seconds later.
                    candles.add(current)

                    val newCalendar = Calendar.getInstance().apply {
                        time = Date(current.start.timeInMillis)
                        add(Calendar.SECOND, (60 * fragment.periodMillis / 60000).toInt())
                    }
                    curCandleRate = arrayListOf(rate)
                    current = Candle(newCalendar, curCandleRate)
                } else {
                    // fill the gap with empty candles
                    candles.add(current)
                    // Number of whole periods between the open candle's start and this rate. With
                    // a 60 s period and a 200 s gap, range is 3: empty candles at +1 and +2
                    // minutes, and the rate's candle at +3 minutes.
                    val range = (diff / fragment.periodMillis).toInt()
                    // Empty candles fill the periods strictly between the closed candle and the
                    // rate's candle; range 1 never reaches this loop.
                    for (j in 1 until range) {
                        val newCalendar = Calendar.getInstance().apply {
                            time = Date(current.start.timeInMillis)
                            add(Calendar.SECOND, (fragment.periodMillis / 1000 * j).toInt())
                        }
                        candles.add(Candle(newCalendar, ArrayList()))
                    }
                    val newCalendar = Calendar.getInstance().apply {
                        time = Date(current.start.timeInMillis)
                        // 60*periodMillis/60000*range seconds is periodMillis/1000*range, which
                        // puts the new candle range periods after the old start.
                        add(Calendar.SECOND, (60 * fragment.periodMillis / 60000 * range).toInt())
                    }
                    curCandleRate = arrayListOf(rate)
                    current = Candle(newCalendar, curCandleRate)
                }
            }

            // The candle still open when the loop ends is appended here, so the list always ends
            // with the newest candle.
            candles.add(current)

            candles.forEach { candle ->
                if (candle.rates.size != 0) {
                    candle.rates.forEach { rate -> toCalendar(rate.timestamp) }
                } else {
                    AppLog.log("empty rates")
                }
            }

            return candles
        }

        // Candle i sits at x = i*0.1 + 0.05, the middle of its 0.1-wide slot; candle 2 is at 0.25.
        // The first candle opens at its own first rate and so must have rates, since otherwise
        // result[-1] is read. Later candles open at the previous close, so an empty gap candle is
        // a flat mark at that level.
        fun buildCandleEntries(candles: ArrayList<Candle>): ArrayList<CandleEntry> {
            val result = ArrayList<CandleEntry>()
            for ((i, cur) in candles.withIndex()) {
                val o: Float = if (i <= 0 && cur.rates.isNotEmpty()) {
                    cur.rates.first().price.rate
                } else {
                    result[i - 1].close
                }
                val c: Float =
                    if (cur.rates.isNotEmpty()) cur.rates.last().price.rate else o
                // A candle with no rates gets the open as both high and low.
                val h: Float = findExtremeRate(cur.rates, true).run { if (empty) o else amount }
                val low: Float = findExtremeRate(cur.rates, false).run { if (empty) o else amount }
                val cEntry = CandleEntry(i * 0.1f + 0.05f, h, low, o, c)
                AppLog.log("CEntry : ${cEntry.x} | ${cEntry.open} | ${cEntry.close}")
                result.add(cEntry)
            }
            return result
        }

        // Scans for the highest or lowest rate; for rates 3, 5, 2 that is 5 or 2. Empty input
        // returns MinMax(0f, true), and callers use the flag to fall back to the open.
        fun findExtremeRate(data: ArrayList<Data>, findMax: Boolean): MinMax {
            if (data.isEmpty()) return MinMax(0f, true)
            var extremum = data.first().price.rate
            data.forEach { rate ->
                if (findMax && rate.price.rate > extremum ||
                    !findMax && rate.price.rate < extremum
                ) {
                    extremum = rate.price.rate
                }
            }
            return MinMax(extremum, false)
        }

        // Candles without rates are skipped, so the dots can be fewer than the candles; each dot
        // sits at its candle's start with the closing rate.
        fun candlesToDots(candles: ArrayList<Candle>): ArrayList<Dot> {
            val dots = ArrayList<Dot>()
            for (item in candles) {
                if (item.rates.isNotEmpty()) {
                    dots.add(Dot(item.start, item.rates.last().price.rate))
                }
            }
            return dots
        }
    }
}
