/*
 * Handles clicks in a forecasting task's result dialog, with one listener instance for each action
 * code. Actions 0 and 1 fill the LessonTaskFragment's ResultDialogBinding from its Forecasting:
 * explanation, optional picture, a red or green verdict and the reward. They then rebind btOk to a
 * new listener: 3 after a wrong answer and 4 after a right one. Code 4 falls to the else branch,
 * which records the task as done through ActivityLesson. It then either finishes the activity or,
 * after the lesson's last task, replaces the fragment with LessonFinishedFragment.
 */
package app.ui.handlers

import android.view.View
import compat.ColorResources
import app.databinding.ResultDialogBinding
import app.helpers.loadImage
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Forecasting
import com.melderex.testapp.ui.activities.ActivityLesson
import fragments.LessonFinishedFragment

/**
 * Показать результат ответа и скрыть лишнее в диалоговом окне
 * */
class ForecastingClickListener(
    val forecastingFragment: LessonTaskFragment,
    val action: Int
) : View.OnClickListener {
    /**
     * Action 0 shows the wrong-answer result, 1 shows the right-answer result, 2 goes back, 3
     * restarts the lesson, and anything else marks the forecast done and closes the lesson, or
     * opens the lesson-finished screen after the last task.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // binding() and forecasting are cast, so this branch assumes the fragment shows a
                // ResultDialogBinding for a Forecasting; any other type throws ClassCastException.
                val binding = forecastingFragment.binding() as ResultDialogBinding

                // Вывести сообщение об ошибке
                val image = (forecastingFragment.forecasting as Forecasting).pictureRight
                // The picture is loaded from the "img/" path prefix plus pictureRight, and the
                // wrong-answer branch uses pictureRight too.
                if (image != null) {
                    binding.apply {
                        ivImg.loadImage(
                                forecastingFragment.requireContext(),
                                "img/" + (forecastingFragment.forecasting as Forecasting).pictureRight!!
                        )
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the image's space, so the rest of the
                    // dialog does not shift.
                    binding.ivImg.visibility = View.INVISIBLE
                }

                binding.apply {
                    tvQuestion.text = (forecastingFragment.forecasting as Forecasting).fExplanation
                    // Скрыть условия
                    tvConditions.visibility = View.INVISIBLE
                    tvResult.text = forecastingFragment.getString(R.string.wrong)
                    tvResult.setTextColor(
                            forecastingFragment.requireContext().getColor(R.color.color_red)
                    )
                    // Сообщить сколько начислили награды
                    val reward = "+ 0$"
                    tvReward.text = reward
                    // The view keeps this tint and applies it to the background drawable set on
                    // the next line as well.
                    tvReward.backgroundTintList = ColorResources.getColorStateList(
                            forecastingFragment.lessonActivity(),
                            R.color.color_red
                    )
                    tvReward.setBackgroundResource(R.drawable.rectangle_reward)

                    tvResult.visibility = View.VISIBLE
                    tvReward.visibility = View.VISIBLE
                    // The tools row is hidden and replaced by btOk, whose old listener is
                    // overwritten below.
                    llTools.visibility = View.INVISIBLE

                    // Отобразить кнопку "повторить"
                    val okButton = forecastingFragment.getString(R.string.repeat)
                    btOk.text = okButton
                    btOk.visibility = View.VISIBLE
                    // Установить действие
                    btOk.setOnClickListener(
                            ForecastingClickListener(forecastingFragment, 3))
                }
            }
            1 -> {
                val binding = forecastingFragment.binding() as ResultDialogBinding

                // Вывести сообщение о "правильном ответе"
                val image = (forecastingFragment.forecasting as Forecasting).pictureRight
                if (image != null) {
                    binding.apply {
                        ivImg.loadImage(
                                forecastingFragment.requireContext(),
                                "img/" + (forecastingFragment.forecasting as Forecasting).pictureRight!!
                        )
                    }
                } else {
                    binding.ivImg.visibility = View.INVISIBLE
                }

                binding.apply {
                    tvQuestion.text = (forecastingFragment.forecasting as Forecasting).fExplanation
                    // Скрыть условия
                    tvConditions.visibility = View.INVISIBLE
                    tvResult.text = forecastingFragment.getString(R.string.alright)
                    tvResult.setTextColor(
                            forecastingFragment.requireContext().getColor(R.color.color_green)
                    )
                    // Сообщить сколько начислили награды
                    val reward = "+ ${(forecastingFragment.task.reward)}\$"
                    tvReward.text = reward
                    tvReward.backgroundTintList = ColorResources.getColorStateList(
                            forecastingFragment.lessonActivity(),
                            R.color.color_green
                    )
                    tvReward.setBackgroundResource(R.drawable.rectangle_reward)

                    tvResult.visibility = View.VISIBLE
                    tvReward.visibility = View.VISIBLE
                    llTools.visibility = View.INVISIBLE

                    // Отобразить кнопку "далее"
                    val okButton = forecastingFragment.getString(R.string.next)
                    btOk.text = okButton
                    btOk.visibility = View.VISIBLE
                    // Установить действие
                    btOk.setOnClickListener(
                            ForecastingClickListener(forecastingFragment, 4))
                }
            }
            2 -> {
                // Назад
                (forecastingFragment.lessonActivity() as ActivityLesson).onBackPressed()
            }
            3 -> {
                // Рестарт урока
                forecastingFragment.replaceFragment(
                        LessonTaskFragment(forecastingFragment.index, 0),
                        false
                )
            }
            else -> {
                // Перейти к экрану "Урок завершен"
                // The forecast itself is marked done. Only after the lesson's last task does the
                // lesson-complete screen follow; otherwise the lesson closes.
                val activity = forecastingFragment.lessonActivity() as ActivityLesson
                // The task is marked done before the branch below, so both the closing path and
                // the finished-screen path record it.
                activity.markTaskDone(forecastingFragment.index)
                // For a lesson with 3 tasks lastIndex is 2: index 0 or 1 finishes the activity,
                // and only index 2 reaches LessonFinishedFragment.
                if (forecastingFragment.index < activity.lesson.tasks.lastIndex) {
                    activity.finish()
                    // The return keeps the fragment from being replaced on an activity that is
                    // already finishing.
                    return
                }

                val toTrade = true
                forecastingFragment.replaceFragment(
                        LessonFinishedFragment(toTrade),
                        false
                )
            }
        }
    }
}
