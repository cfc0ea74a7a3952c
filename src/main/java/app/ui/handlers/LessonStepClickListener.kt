/*
 * Handles every button of a question task in one listener class that switches on kind. The result
 * button built by showResult is itself a new instance with kind 3 or 4, so the flow from answer to
 * result to next or repeat loops back through here. The host activity is cast to ActivityLesson
 * and the binding to DetailsBindingBase, so the fragment must belong to that screen and layout.
 */
package app.ui.handlers

import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.DetailsBindingBase
import app.util.AppLog
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.SimpleQuestion
import com.melderex.testapp.ui.activities.ActivityLesson
import fragments.LessonFinishedFragment

/**
 * Steps of a question task. Kind 0 goes back, 1 shows the right-answer result, 2 shows the
 * wrong-answer result, 3 repeats the question, and any other kind goes on after a right answer.
 */
class LessonStepClickListener(
    val questionFragment: LessonTaskFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Назад
                (questionFragment.lessonActivity() as ActivityLesson).onBackPressed()
            }
            1 -> {
                // The reward is granted once, as soon as the right answer is given.
                (questionFragment.lessonActivity() as ActivityLesson).markTaskDone(questionFragment.index)
                // The task is marked done before the result is drawn.
                showResult(true)
            }
            2 -> showResult(false)
            // A fresh LessonTaskFragment for the same index replaces this one, with 1 as its
            // second argument. It is not added to the back stack, so Back does not return to the
            // answered task.
            3 -> {
                // Повторить вопрос
                questionFragment.replaceFragment(
                    LessonTaskFragment(questionFragment.index, 1),
                    false
                )
            }
            else -> {
                // Every kind other than 0 to 3 lands here; showResult uses 4.
                val activity = questionFragment.lessonActivity() as ActivityLesson
                // After the lesson's last task the lesson-complete screen follows. After any other
                // task the lesson closes, and the list shows the next task as current.
                if (questionFragment.index >= activity.lesson.tasks.lastIndex) {
                    questionFragment.replaceFragment(LessonFinishedFragment(true), false)
                } else {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Hides the choices and shows the explanation, the result, the reward and the OK button.
     */
    private fun showResult(isRight: Boolean) {
        // Both casts assume a simple question shown in the details layout. Any other content or
        // binding throws ClassCastException here.
        val binding = questionFragment.binding() as DetailsBindingBase
        val question = questionFragment.content as SimpleQuestion
        val context = questionFragment.requireContext()
        // One colour resource drives both the verdict text and the reward badge tint: green for
        // right, red for wrong.
        val color = if (isRight) R.color.color_green else R.color.color_red

        binding.apply {
            // The picture of the right answer takes the place of the two choices.
            if (question.imgRight != null) {
                AppLog.loadAssetImage(secondIcon, context, "img/" + question.imgRight)
                secondIcon.visibility = View.VISIBLE
                thirdIcon.visibility = View.GONE
            }
            // Clearing both icon listeners stops another answer from being picked once the result
            // is shown.
            secondIcon.setOnClickListener(null)
            thirdIcon.setOnClickListener(null)
            topLayout.visibility = View.GONE
            // INVISIBLE keeps the bottom area's space, while GONE collapses the top area.
            bottomLayout.visibility = View.INVISIBLE
            // The explanation is revealed only when the question has one. Otherwise secondText
            // keeps its previous visibility.
            if (question.explanation != null) {
                secondText.visibility = View.VISIBLE
            }

            thirdText.text = questionFragment.getString(if (isRight) R.string.alright else R.string.wrong)
            thirdText.setTextColor(context.getColor(color))
            thirdText.visibility = View.VISIBLE

            // A right answer shows the task's reward, so a reward of 50 gives "+ 50$". A wrong
            // answer always shows "+ 0$".
            fourthText.text = if (isRight) "+ ${questionFragment.task.reward}\$" else "+ 0$"
            fourthText.setBackgroundResource(R.drawable.rectangle_reward)
            fourthText.backgroundTintList = ContextCompat.getColorStateList(context, color)
            fourthText.visibility = View.VISIBLE

            // "next" goes on (any kind above 3), "repeat" reloads the question (kind 3).
            negativeButton.text = questionFragment.getString(if (isRight) R.string.next else R.string.repeat)
            // The button that opened the result is replaced in function by this one: its text and
            // listener change with the verdict.
            negativeButton.visibility = View.VISIBLE
            negativeButton.setOnClickListener(
                LessonStepClickListener(questionFragment, if (isRight) 4 else 3)
            )
        }
    }
}
