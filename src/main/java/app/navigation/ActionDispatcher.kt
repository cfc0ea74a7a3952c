/*
 * Runs one of several UI and navigation callbacks, chosen by the integer kind given at
 * construction, and casts the untyped target, extra and call argument to whatever that kind needs.
 * Kind 0 fills in navigation options, kind 1 completes a future, kind 2 applies a language choice,
 * kind 3 shows the broker list, kinds 4 and 5 react to an answer, kind 6 switches the chart
 * timeframe, and kind 7 loads candle history into the trade screen. Any other kind removes a
 * posted runnable. The wrong argument shape for a kind fails at its first cast.
 */
package app.navigation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import adapters.ItemAdapter
import adapters.LanguageAdapter
import app.databinding.AbstractBrokersBinding
import app.databinding.AbstractTradeBinding
import app.databinding.BaseItemBinding
import app.databinding.DetailsBindingBase
import app.databinding.LocaleDialogBindingBase
import app.dispatch.DelayedTask
import app.ui.handlers.ChartGestureListener
import app.ui.handlers.ClickDispatchRunnable
import app.ui.handlers.DelayedRefreshCoroutine
import app.ui.handlers.LessonTaskFragment
import app.ui.handlers.QuizFragment
import app.util.AppLog
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Data
import com.melderex.testapp.models.TopBrokers
import com.melderex.testapp.models.UserLang
import com.melderex.testapp.ui.activities.ActivityLang
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.melderex.testapp.ui.fragments.chartCandle
import com.melderex.testapp.ui.fragments.chartIndicator
import com.melderex.testapp.ui.fragments.chartLine
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Function object that runs one of several actions, chosen by [kind], on [target] and [extra]. */
class ActionDispatcher(
  val kind: Int,
  val target: Any?,
  val extra: Any?
) : (Any?) -> Unit {

  /**
   * Kinds 4 and 5 both go to onAnswerChecked, which branches on kind a second time. Kind 1 and
   * every unlisted kind go through the Throwable overload.
   */
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        // The argument is the options builder that is being configured, so this branch writes into
        // it and returns nothing.
        val popUpTo = p1 as NavOptionsBuilder
        val animOptions = AnimBuilder()
        l0.g1_2.E.invoke(animOptions)
        val options = popUpTo.builder
        options.enterAnim = animOptions.enter
        options.exitAnim = animOptions.exit
        // Only the enter and exit animations come from the animation builder; both pop animations
        // are reset to -1.
        options.popEnterAnim = -1
        options.popExitAnim = -1
        val previous = target as NavDestination
        // Pops up to the graph's start destination only when no destination of the
        // sequence starting at the target is the parent of the current destination
        var popUpToStart = false
        // If the target is not a NavGraphRef, the flag stays false and the popUpTo settings are
        // left unchanged.
        if (previous is NavGraphRef) {
          // The sequence starts at the target, and each next element is produced from the one
          // before by the given function. It ends at the first null.
          val hierarchy = generateSequence(previous, l0.g1_2.G)
          val controller = extra as NavControllerRef
          popUpToStart = true
          for (destination in hierarchy) {
            if ((destination as NavDestination) == controller.currentEntry()?.parent) {
              popUpToStart = false
              break
            }
          }
        }
        if (popUpToStart) {
          val graph = (extra as NavControllerRef).graph
            ?: error("You must call setGraph() before calling getGraph()")
          // The id written here is derived from the controller's graph, which must already be set
          // or the line above throws.
          val p1Id = androidx.lifecycle.v_2.B(graph).id
          popUpTo.popUpToId = p1Id
          val p2 = PopUpToOptions()
          l0.g1_2.F.invoke(p2)
          // Only the inclusive flag is taken from the configured PopUpToOptions.
          popUpTo.popUpToInclusive = p2.inclusive
        }
      }
      1 -> invoke(p1 as Throwable?)
      2 -> {
        val locale = p1 as UserLang
        val activity = target as ActivityLang
        activity.app().userLang = locale
        val locales = extra as ArrayList<UserLang>
        // The rebuilt adapter marks the new code as selected and gets a fresh kind 2 dispatcher,
        // so a later tap runs this branch again with the same activity and list.
        val adapter = LanguageAdapter(locales, locale.code, ActionDispatcher(2, activity, locales))
        (activity.binding() as LocaleDialogBindingBase).localesList.adapter = adapter
        // The choice is saved as JSON under the "tagUserLang" key, so it survives beyond the app
        // object set above.
        activity.preferences().edit().putString("tagUserLang", AppLog.toJson(locale)).apply()
        (activity.binding() as LocaleDialogBindingBase).let { binding ->
          binding.localesList.postDelayed(DelayedTask(activity, 19), 500L)
        }
      }
      3 -> {
        // The progress bar is hidden and the warning text shown before the list adapter is set.
        val brokers = p1 as TopBrokers
        val binding = target as AbstractBrokersBinding
        binding.progressBar.visibility = View.GONE
        binding.warningText.visibility = View.VISIBLE
        val view = extra as RecyclerView
        // The broker list is shown through ItemAdapter with mode 0.
        view.adapter = ItemAdapter(brokers.brokers, 0)
      }
      4 -> onAnswerChecked(p1 as Boolean)
      5 -> onAnswerChecked(p1 as Boolean)
      6 -> {
        // The interval is in milliseconds, and the chart data reloads for any value.
        val interval = (p1 as Number).toLong()
        val fragment = target as FragmentTradeV3
        fragment.loadChartData(interval, fragment.chartType)
        // Only three intervals have a label: 60_000 becomes "M1", for example. Any other interval
        // reloads the data but leaves the previous label in place.
        when (interval) {
          20_000L -> (extra as AbstractTradeBinding).timeframeText.text = "S20"
          60_000L -> (extra as AbstractTradeBinding).timeframeText.text = "M1"
          120_000L -> (extra as AbstractTradeBinding).timeframeText.text = "M2"
        }
      }
      7 -> {
        // The argument is the loaded candle history. The extra names the chart style to draw it
        // as.
        val candles = p1 as List<Data>
        val fragment = target as FragmentTradeV3
        val tradeViewModel = fragment.model()
        (fragment.binding() as AbstractTradeBinding).currencyText.text = tradeViewModel.selectedCurrency.label
        var currencyRelevance = tradeViewModel.currencyRelevance
        // The history comes oldest first; the relevance queue keeps the newest 24 (or fewer),
        // newest first. Unlisted types skip the update.
        when (tradeViewModel.selectedCurrency.type) {
          "EURUSD" -> currencyRelevance.updateAll(currencyRelevance.EURUSD, candles.takeLast(24).reversed())
          "AUDUSD" -> currencyRelevance.updateAll(currencyRelevance.AUDUSD, candles.takeLast(24).reversed())
          "BTCUSD" -> currencyRelevance.updateAll(currencyRelevance.BTCUSD, candles.takeLast(24).reversed())
          "CHFUSD" -> currencyRelevance.updateAll(currencyRelevance.CHFUSD, candles.takeLast(24).reversed())
          "JPYUSD" -> currencyRelevance.updateAll(currencyRelevance.JPYUSD, candles.takeLast(24).reversed())
          "NZDUSD" -> currencyRelevance.updateAll(currencyRelevance.NZDUSD, candles.takeLast(24).reversed())
          "RUBUSD" -> currencyRelevance.updateAll(currencyRelevance.RUBUSD, candles.takeLast(24).reversed())
        }
        // The relevance object is read again from the model before it is logged and checked.
        currencyRelevance = fragment.model().currencyRelevance
        AppLog.log("curRelevance3 ${AppLog.toJson(currencyRelevance.EURUSD)}")
        fragment.checkCurrencyRelevance()
        // The list is stored on the fragment whatever the chart style. If the style string is
        // neither "typeCandle" nor "typeLine", no chart is made visible and the progress view
        // stays.
        fragment.listCandle = FragmentTradeV3.toCandles(fragment, candles)
        AppLog.log("loadHistory: listCandle.size: " + fragment.listCandle.size)
        val candleType = extra as String?
        if (candleType == "typeCandle") {
          val contentView = target as FragmentTradeV3
          val candleGraph = contentView.myCandleGraph
          // The candle graph gets the fragment's period before its data is set.
          candleGraph.timeFrame = contentView.periodMillis
          val listCandle = FragmentTradeV3.toCandles(contentView, candles)
          fragment.myCandleGraph.setData(FragmentTradeV3.toCandleEntries(listCandle), listCandle)
          AppLog.log("Candles = " + AppLog.toJson(listCandle))
          val fragmentValue = target as FragmentTradeV3
          val dots = FragmentTradeV3.toDots(listCandle)
          fragmentValue.setDots(dots)
          (fragment.binding() as AbstractTradeBinding).chartCandle.visibility = View.VISIBLE
          (fragment.binding() as AbstractTradeBinding).chartProgress.visibility = View.GONE
          val chartView = (fragment.binding() as AbstractTradeBinding).chartCandle
          val strategyView = (fragment.binding() as AbstractTradeBinding).chartIndicator
          val markers = arrayOf<com.github.mikephil.charting.charts.BarLineChartBase<*>>(strategyView)
          // The gesture listener gets the visible chart plus the indicator chart as a companion.
          chartView.setOnChartGestureListener(ChartGestureListener(fragment, chartView, markers))
        } else if (candleType == "typeLine") {
          val graph = target as FragmentTradeV3
          val lineGraph2 = graph.myLineGraph
          // The scale is the period divided by 0.1, so a 60000 ms period gives 600000.
          lineGraph2.pixelsPerUnit = graph.periodMillis / 0.1f
          val listCandle2 = FragmentTradeV3.toCandles(fragment, candles)
          val lineCandle = FragmentTradeV3.toDots(listCandle2)
          fragment.myLineGraph.setDotsAndEntries(lineCandle, fragment.dotsToEntries(lineCandle))
          fragment.setDots(lineCandle)
          (fragment.binding() as AbstractTradeBinding).chartLine.visibility = View.VISIBLE
          (fragment.binding() as AbstractTradeBinding).chartProgress.visibility = View.GONE
          val chartView = (fragment.binding() as AbstractTradeBinding).chartLine
          val strategyView = (fragment.binding() as AbstractTradeBinding).chartIndicator
          val markers = arrayOf<com.github.mikephil.charting.charts.BarLineChartBase<*>>(strategyView)
          // As in the candle branch, the gestures on the line chart are tied to the indicator
          // chart.
          chartView.setOnChartGestureListener(ChartGestureListener(fragment, chartView, markers))
        }
      }
      else -> invoke(p1 as Throwable?)
    }
  }

  /**
   * Kind 4 handles a lesson task and posts a follow-up with code 0 when the answer is correct or 1
   * when it is wrong. Every other kind updates a quiz item's result views and then starts a
   * delayed refresh.
   */
  fun onAnswerChecked(isCorrect: Boolean) {
    when (kind) {
      4 -> {
        val fragment = target as LessonTaskFragment
        // Disables every view inside the answers layout
        val answers = (fragment.binding() as DetailsBindingBase).llAnswers.children.iterator()
        // Disabling the answers first means no second answer can be chosen while the result is
        // pending.
        while (answers.hasNext()) {
          answers.next().isEnabled = false
        }
        val parent = extra as DetailsBindingBase
        if (isCorrect) {
          // The follow-up runs after 250 ms on the answers view's message queue.
          parent.llAnswers.postDelayed(ClickDispatchRunnable(fragment, 0), 250L)
        } else {
          parent.llAnswers.postDelayed(ClickDispatchRunnable(fragment, 1), 250L)
        }
      }
      else -> {
        val fragment = target as QuizFragment
        // Disables every view inside the answers layout
        val answers = (fragment.binding() as BaseItemBinding).llAnswers.children.iterator()
        while (answers.hasNext()) {
          answers.next().isEnabled = false
        }
        if (isCorrect) {
          // The counter goes up only on a correct answer.
          fragment.answeredCount = fragment.answeredCount + 1
          val reward = fragment.task.reward
          val binding = extra as BaseItemBinding
          binding.valueText.text = fragment.getString(R.string.alright)
          val color = fragment.requireContext().getColor(R.color.color_green)
          binding.valueText.setTextColor(color)
          binding.valueText.setVisibility(View.VISIBLE)
          // The shown reward is the task reward divided by the number of quiz questions: a reward
          // of 10 over 5 questions shows "+2$".
          val rewardText = "+${reward / fragment.task.quiz.size}$"
          binding.extraText.text = rewardText
          val tint = ContextCompat.getColorStateList(fragment.requireContext(), R.color.color_green)
          binding.extraText.backgroundTintList = tint
          binding.extraText.setBackgroundResource(R.drawable.rectangle_reward)
          binding.extraText.setVisibility(View.VISIBLE)
          binding.rightIcon.setImageResource(R.drawable.background_chart_green)
        } else {
          val binding = extra as BaseItemBinding
          binding.valueText.text = fragment.getString(R.string.wrong)
          val tint = fragment.requireContext().getColor(R.color.color_red)
          binding.valueText.setTextColor(tint)
          binding.valueText.setVisibility(View.VISIBLE)
          binding.rightIcon.setImageResource(R.drawable.background_chart_red)
        }
        // The job is stored on the fragment for both correct and wrong answers, and it runs on the
        // main dispatcher.
        fragment.timerJob = CoroutineScope(Dispatchers.Main).launch(
          block = DelayedRefreshCoroutine(fragment, null)
        )
      }
    }
  }

  /**
   * Kind 1 completes the target future: a CancellationException cancels it, any other throwable
   * fails it, and null sets it to the value read from the extra. Every other kind removes the
   * extra runnable from the target's handler.
   */
  operator fun invoke(p1: Throwable?) {
    when (kind) {
      1 -> {
        if (p1 != null) {
          val throwable = p1
          val isCancellation = throwable is CancellationException
          val future = target as androidx.concurrent.futures.k_2<Any?>
          if (isCancellation) {
            // The flag is set before the completion attempt. The three fields are cleared only
            // when that completion call returns true.
            future.d = true
            val r1 = future.b
            if (r1 != null && r1.b.cancel(true)) {
              future.a = null
              future.b = null
              future.c = null
            }
          } else {
            future.d = true
            val r1 = future.b
            if (r1 != null && r1.b.setException(throwable)) {
              future.a = null
              future.b = null
              future.c = null
            }
          }
        } else {
          // A null throwable means success, so the value is taken from the extra and passed to
          // set.
          val future = target as androidx.concurrent.futures.k_2<Any?>
          val value = (extra as tb.j0_2<Any?>).b()
          future.d = true
          val r1 = future.b
          if (r1 != null && r1.b.set(value)) {
            future.a = null
            future.b = null
            future.c = null
          }
        }
      }
      else -> (target as ub.d_2).c.removeCallbacks(extra as Runnable?)
    }
  }
}
