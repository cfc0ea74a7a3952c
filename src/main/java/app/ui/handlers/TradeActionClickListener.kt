/*
 * Routes the trading screen's clicks to FragmentTradeV3, with one listener instance for each
 * action code. Most codes hand straight off to a fragment method, such as placeBet, adjustExpiry,
 * adjustBetAmount, showDisclaimer or showBalancePopup. Others open a dialog, a screen or the link
 * held in app().userName, and unknown codes also open that link. The chart switch (code 2) is the
 * stateful case. It reads and rewrites the fragment's chartType, its two chart controllers and
 * betLines, in an order that keeps the bet lines when the charts are rebuilt.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import app.listener.AmountChangeListener
import app.chart2.BetChart
import app.chart2.CandleChartController
import app.databinding.AbstractTradeBinding
import app.dialog.AmountCancelListener
import app.dialog.BetAmountDialogSetup
import app.dialog.PickerDialog
import utils.DialogUtils
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityClosedBet
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.melderex.testapp.ui.fragments.chartCandle
import com.melderex.testapp.ui.fragments.chartLine
import com.melderex.testapp.ui.fragments.tvBalance

class TradeActionClickListener(
    val fragment: FragmentTradeV3,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Codes 0 and 1 differ only in the flag passed to placeBet; both log the deal first.
            0 -> {

                // Логируем нажатие кнопки
                fragment.app().logDealCreated()

                // Start trade!
                fragment.placeBet(false)
            }
            1 -> {

                // Логируем нажатие кнопки
                fragment.app().logDealCreated()

                // Start trade!
                fragment.placeBet(true)
            }
            2 -> {

                // Переключить тип графика: с линий на свечи и обратно
                val binding = fragment.binding() as AbstractTradeBinding

                // Назначить иконку для переключателя стиля диаграммы
                binding.switchIcon.setImageResource(
                    if (fragment.chartType == "typeCandle") {
                        R.drawable.ic_candles
                    } else R.drawable.ic_lines
                )

                // Сохранить линии ставки
                val currentBetLines = if (fragment.chartType == "typeCandle")
                    fragment.myCandleGraph.betLines else fragment.myLineGraph.betLines

                // Пересоздать объекты для стилизации диаграмм и очистить диаграммы
                fragment.myCandleGraph = CandleChartController(
                    fragment.periodMillis,
                    binding.chartCandle
                )
                binding.chartCandle.clear()
                fragment.myLineGraph = BetChart(
                    fragment.periodMillis,
                    binding.chartLine
                )
                binding.chartLine.clear()

                // Переключить видимость диаграмм
                binding.chartLine.visibility = binding.chartCandle.visibility
                binding.chartCandle.visibility =
                    if (binding.chartCandle.visibility == View.VISIBLE)
                        View.GONE else View.VISIBLE

                // Новый тип диаграммы
                fragment.chartType =
                    if (fragment.chartType == "typeLine")
                        "typeCandle" else "typeLine"

                // Восстановить сохранённые настройки линий ставки для нового типа диаграммы
                if (fragment.chartType == "typeCandle") {
                    fragment.myCandleGraph.betLines = currentBetLines
                    fragment.betLines = currentBetLines
                    fragment.myCandleGraph.refreshBetLines()
                } else {
                    fragment.myLineGraph.betLines = currentBetLines
                    fragment.betLines = currentBetLines
                    fragment.myLineGraph.refreshBetLines()
                }

                // Подгрузить данные в диаграмму
                fragment.loadChartData(
                    fragment.periodMillis,
                    fragment.chartType
                )

                // The lines are refreshed again after loadChartData, so they are drawn over the
                // newly loaded data.
                if (fragment.chartType == "typeCandle") {
                    fragment.myCandleGraph.refreshBetLines()
                } else fragment.myLineGraph.refreshBetLines()
            }
            3 -> {
                // Открыть экран с закрытыми сделками
                if (fragment.app().user.endedBets.isNotEmpty())
                    fragment.startActivity(
                        Intent(
                            fragment.requireActivity(),
                            ActivityClosedBet::class.java
                        )
                    )
            }
            4 -> {
                // Открыть ссылку; ошибки игнорируются
                try {
                    // Both analytics calls run before the link is opened. Any exception, from
                    // logging or from opening the URL, is caught by the empty block below.
                    fragment.app().logRealAccountClick()
                    fragment.app().logLinkFollowed(fragment.app().userName!!)
                    if (fragment.app().userName != null) {
                        DialogUtils.openUrl(fragment.requireContext(), fragment.app().userName)
                    }
                } catch (e: Exception) {

                }
            }
            5 -> fragment.showDisclaimer()
            6 -> fragment.showDisclaimer()
            7 -> {
                // The dialog is only constructed here. It gets a TradeDataAction with code 0 for
                // the fragment and 1 as its last argument.
                PickerDialog(
                    fragment.requireActivity(),
                    TradeDataAction(fragment, 0),
                    1
                )
            }
            8 -> {
                // Открыть ссылку
                val videoUrl = fragment.app().userName
                // With no link in userName the tap does nothing, and nothing is logged.
                if (videoUrl != null) {
                    fragment.app().logLinkFollowed(videoUrl)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
                    fragment.startActivity(intent)
                }
            }
            9 -> fragment.adjustExpiry(false)
            10 -> fragment.adjustExpiry(true)
            // Изменить сумму ставки
            11 -> fragment.adjustBetAmount(false)
            12 -> fragment.adjustBetAmount(true)
            13 -> {
                // Редактирование вручную значения суммы ставки внутри диалогового окна

                if (fragment.betAmount == 0 || fragment.betAmount < fragment.minBetAmount) {
                    fragment.betAmount = fragment.minBetAmount
                }

                // Создать диалоговое окно и настроить кнопки и текстовое поле
                val activity = fragment.requireActivity()
                // The amount is passed inside a one-element array. The single EditText slot is
                // shared by the cancel listener and BetAmountDialogSetup.
                val inputVarsList = intArrayOf(fragment.betAmount)
                val amountListener = AmountChangeListener(fragment, 22)
                val dialogView = LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_input_bet_amount, null, false)
                val editTexts = arrayOfNulls<EditText>(1)
                val dialog = DialogUtils.createDialog(activity, dialogView, false, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                val window = dialog.window
                // Поднять окно на 20% высоты экрана
                val attributes = dialog.window!!.attributes
                // With bottom gravity, y moves the window up from the bottom edge. On a
                // 2000-pixel-high screen it is 400 pixels.
                attributes.y = (activity.resources.displayMetrics.heightPixels * 0.2).toInt()
                window!!.attributes = attributes
                dialog.setOnCancelListener(AmountCancelListener(editTexts))
                dialog.show()
                // The setup is posted, so it runs on the main thread after show() has returned.
                dialogView.post(
                    BetAmountDialogSetup(editTexts, dialogView, inputVarsList, amountListener, dialog, activity)
                )
            }
            14 -> {
                val binding = fragment.binding() as AbstractTradeBinding
                fragment.showBalancePopup(binding.tvBalance)
            }
            15 -> {
                // Действие по нажатию на иконку показа/скрытия списка валют
                val binding = fragment.binding() as AbstractTradeBinding
                // The tag must already hold a Boolean; a null or non-Boolean tag makes this cast
                // throw.
                val visibilityTag = binding.currencyLayout.tag as Boolean
                val tIcon = binding.tIcon
                val instrsList = binding.instrsList
                val currencyLayout = binding.currencyLayout
                val instrLayout = binding.instrLayout

                val layout: Int

                // When the tag is false the list is shown with the up icon and rectangle_grb.
                // Otherwise it is hidden with the down icon and rectangle_reward, and the tag
                // flips each time.
                if (visibilityTag == false) {
                    currencyLayout.tag = true
                    instrsList.visibility = View.VISIBLE
                    tIcon.setImageResource(R.drawable.ic_t_up)
                    layout = R.drawable.rectangle_grb
                } else {
                    currencyLayout.tag = false
                    instrsList.visibility = View.GONE
                    tIcon.setImageResource(R.drawable.ic_t_down)
                    layout = R.drawable.rectangle_reward
                }

                instrLayout.setBackgroundResource(layout)
            }
            else -> {
                // Открыть ссылку
                val url = fragment.app().userName
                // As in code 8, a null link makes the tap do nothing.
                if (url != null) {
                    fragment.app().logLinkFollowed(url)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
