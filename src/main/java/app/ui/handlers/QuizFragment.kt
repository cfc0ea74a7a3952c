/*
 * Runs a lesson task's quiz one question at a time inside the lesson activity. setupScreen picks
 * the task by taskIndex and calls showQuestion. showQuestion rebuilds the answer list for
 * questionIndex or, once past the last question, opens LessonFinishedFragment with answeredCount
 * and the task's reward. delayedRefresh advances questionIndex after two seconds and calls
 * showQuestion again.
 */
package app.ui.handlers

import android.view.LayoutInflater
import app.dispatch.DelayedTask
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.actions.ClickDispatcher
import app.actions.MultiClickListener
import base.BaseFragment
import app.databinding.BaseItemBinding
import app.navigation.ActionDispatcher
import app.views.LayoutRunnable
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Quiz
import com.melderex.testapp.models.Task
import com.melderex.testapp.ui.activities.ActivityLesson
import kotlinx.coroutines.Job
import fragments.LessonFinishedFragment

class QuizFragment(val taskIndex: Int = -1) :
    BaseFragment<BaseItemBinding, ActivityLesson>(R.layout.fragment_test) {

    lateinit var task: Task
    lateinit var quiz: Quiz
    var questionIndex = 0
    var answeredCount = 0
    var timerJob: Job? = null

    override fun setupScreen() {
        // The default of -1 means no task was given: nothing is loaded and task stays
        // uninitialised, so showQuestion must not be called.
        if (taskIndex == -1) return
        task = (hostActivity() as ActivityLesson).lesson.tasks[taskIndex]
        showQuestion()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending coroutine job so it cannot touch views after the fragment is gone.
        timerJob?.cancel(null)
    }

    fun showQuestion() {
        // With five questions, index 5 ends the quiz, and taskIndex + 1 is passed on as the next
        // task.
        if (questionIndex >= task.quiz.size) {
            openFragment(
                LessonFinishedFragment("quiz", answeredCount, task.quiz.size, task.reward, taskIndex + 1),
                false
            )
            return
        }
        quiz = task.quiz[questionIndex]
        binding.extraText.visibility = View.GONE
        binding.valueText.visibility = View.GONE
        binding.rightIcon.setImageResource(R.drawable.background_chart_green)
        binding.titleText.text = "${getString(R.string.question)} ${questionIndex + 1}/${task.quiz.size}"
        binding.subtitleText.text = quiz.qQuestion
        val answers = quiz.qQuizAnswers
        val handler = ActionDispatcher(5, this, binding)
        // The layout is kept invisible while the answer views are rebuilt, and a DelayedTask on
        // the binding is posted 150 ms later.
        binding.contentLayout.visibility = View.INVISIBLE
        binding.contentLayout.run {
            removeAllViews()
            for (ans in answers) {
                val item = LayoutInflater.from(requireContext()).inflate(R.layout.item_answer, null)
                val tv = item.findViewById<TextView>(R.id.tv_answer)!!
                val ll = item.findViewById<LinearLayout>(R.id.ll_answer)!!
                item.post(LayoutRunnable(item, 2))
                tv.post(DispatchRunnable(1, tv, this@QuizFragment) as Runnable)
                ll.setOnClickListener(MultiClickListener(tv, ll, this@QuizFragment, handler, 4))
                tv.text = ans.answer
                // Each answer's correctness is stored in its TextView tag, and that same TextView
                // is given to the row's click listener.
                tv.tag = ans.isRight
                addView(item)
            }
            postDelayed(DelayedTask(binding, 24), 150)
        }
        binding.leftIcon.setOnClickListener(ClickDispatcher(this, 10))
    }

    companion object { const val DEFAULT_TASK_INDEX = 0 }
}
