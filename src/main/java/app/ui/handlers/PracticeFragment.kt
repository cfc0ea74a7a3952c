/*
 * Runs a practice task. It hosts a child FragmentTradeV3 in practical mode and checks the player's
 * bets against the task's practice conditions. onViewCreated must run first: it loads task and
 * practice from the host lesson by the taskNum argument, binds chartBinding to the child's views
 * and restores goal progress. Placed bets pass through BetHandler kind 0 into placedBets, and
 * ended bets update the counters and goal progress. Both paths end in checkTaskCompletion, which
 * navigates to LessonFinishedFragment as soon as any one condition is met. Goal progress is kept
 * in preferences under keyGoalProgress, so it persists after this screen is destroyed.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Bet
import com.melderex.testapp.models.Currency
import com.melderex.testapp.models.Practice
import com.melderex.testapp.models.Task
import com.melderex.testapp.ui.activities.ActivityLesson
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import base.BaseFragment
import app.databinding.AbstractTradeBinding
import app.databinding.BaseSimpleBinding
import app.clicks.ButtonClickListener
import events.EventBus
import events.PracticeCallbacks
import app.util.AppLog
import fragments.LessonFinishedFragment

class PracticeFragment : BaseFragment<BaseSimpleBinding, ActivityLesson>(R.layout.fragment_practical_v3), PracticeCallbacks {

    lateinit var task: Task
    lateinit var practice: Practice
    /**
     * Wins among bets in placedBets. It only ever increases.
     */
    var profitCount = 0
    /**
     * Ended bets that were found in placedBets.
     */
    var endedCount = 0
    /**
     * Account balance when the view was created. It is the baseline for the targetBalanceP
     * percentage.
     */
    var startBalance = 0
    /**
     * Current run of consecutive wins among placedBets. A loss resets it to 0.
     */
    var winCount = 0
    lateinit var chartBinding: AbstractTradeBinding
    /**
     * Net result of ended bets toward targetBalanceProfit, kept at 0 or above and mirrored to
     * keyGoalProgress.
     */
    var goalProgress: Int = 0
    val logTag = "PracticeFragmentV3 "
    /**
     * Holds only bets that passed BetHandler's placement checks. The counters ignore any bet not
     * listed here.
     */
    val placedBets = ArrayList<Bet>()
    /**
     * Stays -1 until onViewCreated reads the taskNum argument.
     */
    var taskNum = -1

    override fun onTradeStart() {
    }

    /**
     * Kind 0 casts the owner back to this fragment and reads practice, so the handler must not run
     * before onViewCreated.
     */
    val betHandler = BetHandler(this, 0)

    override fun onBetPlaced(bet: Bet, bs: Int) {
        betHandler(bet, bs)
        AppLog.log(logTag + "onBetPractical")
    }

    override fun onBetEnded(bet: Bet, profitable: Boolean?) {
        // profitable is unwrapped with !!, so an ended bet must arrive with a known outcome.
        val isProfit = profitable!!
        val goalsBalance = practice.conditions.targetBalanceProfit
        if (goalsBalance != null) {
            val goos = goalsBalance.toInt()
            // For example, with progress 20, a win of 50 gives 70, while a loss of 50 gives 0
            // rather than -30.
            if (isProfit) {
                goalProgress += bet.amount
            } else {
                goalProgress -= bet.amount
                if (goalProgress < 0) {
                    goalProgress = 0
                }
            }
            prefs().edit().putInt("keyGoalProgress", goalProgress).apply()
            chartBinding.goalText.text = "$${goalProgress}/$goos"
        }
        // Only bets that passed the placement checks update endedCount, profitCount and winCount.
        for (b in placedBets) {
            if (b == bet) {
                endedCount++
                if (isProfit) {
                    profitCount++
                    winCount++
                } else {
                    winCount = 0
                }
            }
        }
        checkTaskCompletion()
        AppLog.log(logTag + "onEndBetPractical")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the view model's currency when this screen is destroyed.
        viewModel().currency = Currency()
        EventBus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.register(this)
        // The taskNum argument falls back to -1 if absent. It indexes the lesson's tasks below, so
        // it must be supplied.
        taskNum = arguments?.getInt("taskNum",-1)!!
        AppLog.log(logTag + "taskNum: " + taskNum)
        val trading = childFragmentManager.findFragmentById(R.id.TradingFragment) as FragmentTradeV3
        // The child trading fragment is switched to ACTION_PRACTICAL before its binding is taken.
        trading.arguments = Bundle().apply { putString("ACTION", "ACTION_PRACTICAL") }
        trading.readArguments()
        chartBinding = trading.binding
        task = (hostActivity() as ActivityLesson).lesson.tasks[taskNum]
        AppLog.log(logTag + "task: " + task)
        practice = task.practice!!
        AppLog.log(logTag + "practice: " + practice)
        startBalance = viewModel().account().balance
        val goalsBalance = practice.conditions.targetBalanceProfit
        if (goalsBalance != null) {
            val goos = goalsBalance.toInt()
            // Progress is read back from preferences, so a goal task reopened later continues from
            // the stored sum.
            goalProgress = prefs().getInt("keyGoalProgress",0)
            chartBinding.goalText.text = "$$goalProgress/$goos"
            chartBinding.goalLayout.visibility = View.VISIBLE
        }
        chartBinding.taskText.apply {
            visibility = View.VISIBLE
            setOnClickListener(ButtonClickListener(7,chartBinding,this@PracticeFragment))
            // callOnClick runs ButtonClickListener kind 7 once right away, as if the task text had
            // been tapped.
            callOnClick()
        }

        val conditions = practice.conditions
        AppLog.log(logTag + "isCandleType = ${conditions.isChartCandle}")
        // Any non-null isChartCandle disables switchIcon for this practice.
        if (conditions.isChartCandle != null) {
            chartBinding.switchIcon.isEnabled = false
        }
    }

    /**
     * The conditions are independent. The first one met navigates to the result for task
     * taskNum + 1, and the check stops there.
     */
    fun checkTaskCompletion() {
        val conPrCount = practice.conditions.profitBetsCount
        val conCount = practice.conditions.betsCount
        val conBal = practice.conditions.targetBalance
        val conBalP = practice.conditions.targetBalanceP
        val conGoalBal = practice.conditions.targetBalanceProfit
        val conEndCount = practice.conditions.endedBetsCount
        val conWinStreak = practice.conditions.winStreak
        AppLog.log(logTag + "conEndCount: " + conEndCount)
        // Checks run in a fixed order: bets placed, profitable bets, balance, percentage gain,
        // goal progress, ended bets, then win streak. The first check met is the only one that
        // navigates.
        if (conCount != null) {
            if (conCount <= placedBets.size) {
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
        if (conPrCount != null) {
            if (conPrCount <= profitCount) {
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
        if (conBal != null) {
            if (viewModel().account().balance >= conBal) {
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
        if (conBalP != null) {
            // Gain is measured against startBalance. For example, a start of 1000 and a balance of
            // 1150 give 15, which meets a targetBalanceP of 15. Requiring the balance above the
            // start rules out zero or negative gain.
            if ((viewModel().account().balance > startBalance) &&
                ((viewModel().account().balance - startBalance).toFloat() / startBalance * 100 >= conBalP)) {
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
        if (conGoalBal != null) {
            // targetBalanceProfit is truncated with toInt before the comparison.
            if (goalProgress >= conGoalBal.toInt()) {
                // The goal is reached, so the next goal task starts again from zero.
                prefs().edit().putInt("keyGoalProgress", 0).apply()
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
        if (conEndCount != null) {
            AppLog.log(logTag + "endedCount: " + endedCount)
            // Ended bets must equal the target exactly, while the other counters only need to
            // reach it.
            if (conEndCount == endedCount) {
                AppLog.log(logTag + "ResultFragment")
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
        if (conWinStreak != null) {
            if (conWinStreak <= winCount) {
                navigate(LessonFinishedFragment("practice",
                    null,
                    null,
                    task.reward,
                    taskNum + 1),false)
                return
            }
        }
    }

    companion object {
        /** Task index of a practice screen built without the taskNum argument. */
        const val defaultIndex = -1
    }
}
