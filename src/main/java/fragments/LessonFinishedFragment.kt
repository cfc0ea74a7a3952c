/*
 * Shows the screen reached after a lesson task: the quiz score or practice result when built with
 * a mode and task index, or the whole-lesson completion when built for review. setupContent picks
 * the branch, stores the task at taskIndex as currentTask for the next-task panel, and wires the
 * next and close controls. The result methods mark the finished task done on the hosting
 * ActivityLesson and hand button clicks to LessonClickListener2 with a numeric code or to
 * finishLesson. Exiting and completing both log analytics events with the seconds since the
 * current session started.
 */
package fragments

import android.os.Bundle
import android.util.Log
import android.view.View
import base.BaseFragment
import app.clicks.FeedbackCallback
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Task
import com.melderex.testapp.ui.activities.ActivityLesson
import app.databinding.TrainingBaseBinding
import app.dialog.RatingDialog
import java.util.concurrent.TimeUnit
import tracking.SessionTracker
import app.ui.handlers.CompleteCourseFragment
import app.ui.handlers.LessonClickListener2

/**
 * taskIndex points at the next task, and the finished one is taskIndex - 1.
 */
class LessonFinishedFragment(
    private val mode: String?,
    private val correctAnswers: Int?,
    private val totalQuestions: Int?,
    private val reward: Int?,
    val taskIndex: Int?
) : BaseFragment<TrainingBaseBinding, ActivityLesson>(R.layout.fragment_result) {

    /**
     * When true, setupContent skips the quiz and practice results and shows the lesson-complete
     * screen.
     */
    private var isReview = false
    constructor() : this(false)
    /**
     * Every constructor argument is null here, so a non-review instance built this way has no
     * taskIndex, and setupContent throws into its catch.
     */
    constructor(isReview: Boolean) : this(null, null, null, null, null) {
        this.isReview = isReview
    }
    /**
     * Set in setupContent only when taskIndex is inside the lesson's task list; otherwise it stays
     * null and the next-task texts are cleared.
     */
    var currentTask: Task? = null


    override fun setupContent() {
        // In non-review mode, a null taskIndex makes !! throw. The catch below swallows it, so the
        // next and close listeners are never attached.
        val lessonIndex = taskIndex
        try {
            with(binding()) {
                if (!isReview){
                    if (lessonIndex!! < activity().lesson.tasks.size) {
                        currentTask = activity().lesson.tasks[lessonIndex]
                    }
                    // A mode other than "quiz" or "practice" shows no result but still wires the
                    // listeners.
                    when (mode) {
                        "quiz" -> showQuizResult()
                        "practice" -> showPracticeResult()
                    }
                } else {
                    showLessonComplete()
                }

                // Code 0 is passed to LessonClickListener2 for the next control.
                nextText.setOnClickListener {
                    LessonClickListener2(this@LessonFinishedFragment, 0).onClick(it)
                }
                closeIcon.setOnClickListener {
                    finishLesson()
                }
            }
        } catch (e: Exception) {
            // ошибки при заполнении экрана результата игнорируются
        }
    }
    /**
     * Sends the user id and the seconds spent, then finishes the activity. It needs a current
     * session, because time!! throws otherwise.
     */
    fun finishLesson() {
        val endLesson = app!!
        val eventClickElementary = Bundle()
        val time = SessionTracker.current()
        val currenTime = System.currentTimeMillis()
        val resultTime = currenTime - time!!.startTime
        // toSeconds truncates, so 60,900 ms elapsed is logged as 60.
        val secondsTime = TimeUnit.MILLISECONDS.toSeconds(resultTime)
        eventClickElementary.putString("user_click", endLesson.user.id)
        eventClickElementary.putLong("user_time_app", secondsTime)
        Log.e("set_event_trading", endLesson.user.id)
        endLesson.analytics.logEvent("End_Elementary", eventClickElementary)
        (activity() as ActivityLesson).finish()
    }

    /** Показ полного завершения урока */
    private fun showLessonComplete() {

        with(binding()) {

            val lesson = activity() as ActivityLesson
            // Marks the lesson's last task done whether or not earlier tasks were marked.
            lesson.markTaskDone(lesson.lesson.tasks.lastIndex)


            // The rating prompt is offered only at lesson index 5 and only while the already-rated
            // flag is unset.
            if (lesson.lessonIndex == 5 && !lesson.preferences.getBoolean("keyAppIsAlreadyRated", false)) {
                RatingDialog(lesson, FeedbackCallback(lesson, 1), 0)
            }

            // On the last lesson the course-complete screen replaces this screen, and the views and the
            // initial_lesson event below are skipped. The task mark and the rating prompt above
            // have already run by then.
            if (app!!.lessons.lastIndex == (activity() as ActivityLesson).lessonIndex){
                replaceFragment(CompleteCourseFragment(), false)
                return
            }

            // Reuses the result layout for a completion message, with the lesson title in the
            // score slot.
            rightText.text = getString(R.string.u_successfully_complete)
            numText.text = lesson.lesson.title
            resultText.text = getString(R.string.good_job)
            rewardText.visibility = View.GONE   // прячем бонус
            nextLayout.visibility = View.GONE // прячем блок "Next"
            startButton.visibility = View.GONE // прячем главную кнопку

            val contextFinishLesson = app!!
            val webLink = lesson.lesson.articleUrl
            val eventFinishLesson = Bundle()
            val time = SessionTracker.current()
            val currenTime = System.currentTimeMillis()
            val resultTime = currenTime - time!!.startTime
            val secondsTime = TimeUnit.MILLISECONDS.toSeconds(resultTime)
            eventFinishLesson.putString("user_id", contextFinishLesson.user.id)
            eventFinishLesson.putLong("user_time_app", secondsTime)
            // Records the lesson's article URL, so each initial_lesson event carries the URL of
            // the lesson just completed.
            eventFinishLesson.putString("user_Lesson", webLink)
            Log.e("set_event_link", webLink)
            contextFinishLesson.analytics.logEvent("initial_lesson", eventFinishLesson)

            // показываем кнопку продолжения
            continueButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    finishLesson()
                }
            }
        }
    }

    /** Результат квиза */
    private fun showQuizResult() {
        with(binding()) {
            // Shows the score as correct over total, for example "4/5".
            numText.text = "$correctAnswers/$totalQuestions"
            val reward = reward
            // Only a perfect score counts as passing: 4 of 5 takes the failure branch. Null counts
            // throw, and setupContent's catch swallows the error.
            if (correctAnswers!! == totalQuestions!!) {
                // A taskIndex at or past the end means the quiz was the last task, so the whole
                // lesson is shown as complete instead.
                if (taskIndex!! >= (activity() as ActivityLesson).lesson.tasks.size) {
                    showLessonComplete()
                    return
                }

                (activity() as ActivityLesson).markTaskDone(taskIndex - 1)

                resultText.text = getString(R.string.quiz_completed)
                resultText.setTextColor(requireContext().getColor(R.color.color_green))

                // Shows the reward with a dollar sign, for example "+ 10$"; a null reward displays
                // as "+ null$".
                rewardText.text = "+ $reward$"

                rewardText.backgroundTintList =
                    requireContext().getColorStateList(R.color.color_green)

                backgroundImage.setImageResource(R.drawable.background_chart_green)
                nextTitleText.text = currentTask?.title
                nextDescText.text = currentTask?.description

                // The passing button uses code 2, the same code as the practice result.
                startButton.text = getString(R.string.choose_broker)
                startButton.setOnClickListener(LessonClickListener2(this@LessonFinishedFragment, 2))
            } else {


                resultText.text = getString(R.string.quiz_isnt_completed)
                resultText.setTextColor(requireContext().getColor(R.color.color_red))

                // A failed quiz shows a zero reward and hides the next-task panel.
                rewardText.text = "+ 0$"

                rewardText.setBackgroundResource(R.drawable.rectangle_reward)
                rewardText.backgroundTintList =
                    requireContext().getColorStateList(R.color.color_red)

                backgroundImage.setImageResource(R.drawable.background_chart_red)

                nextTitleText.text = currentTask?.title
                nextDescText.text = currentTask?.description

                nextLayout.visibility = View.GONE

                startButton.text = getString(R.string.repeat)
                // Repeat reopens the lesson's article and then the quiz. Continue marks the quiz
                // ignored, so the lesson list moves on to the next task, and closes.
                startButton.setOnClickListener(LessonClickListener2(this@LessonFinishedFragment, 3))


                continueButton.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        LessonClickListener2(this@LessonFinishedFragment, 4).onClick(it)
                    }
                }
            }
        }
    }

    /** Результат practice task */
    private fun showPracticeResult() {
        with(binding()) {
            // As in the quiz branch, the last task leads to the lesson-complete screen.
            if (taskIndex!! >= (activity() as ActivityLesson).lesson.tasks.size) {
                showLessonComplete()
                return
            }
            // Practice has no score, so the score text is hidden but keeps its space, and the task
            // is always marked done.
            numText.visibility = View.INVISIBLE
            (activity() as ActivityLesson).markTaskDone(taskIndex - 1)
            resultText.text = getString(R.string.practice_complete)
            rewardText.text = "+ $reward$"
            nextTitleText.text = currentTask?.title
            nextDescText.text = currentTask?.description

            startButton.apply {
                text = getString(R.string.choose_broker)
                setOnClickListener(LessonClickListener2(this@LessonFinishedFragment, 2))
            }
        }
    }
}
