/*
 * Opens one lesson, or one task within it, from the tagLesson and tagTask extras, and counts
 * finished tasks toward balance and progress. setupContent picks the fragment from the task type.
 * markTaskDone, called with a task index, credits each task only once. Any exception during setup
 * is printed and logged, and the screen is left without a fragment.
 */
package com.melderex.testapp.ui.activities

import base.BaseActivity
import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Lesson
import navigation.PracticeFragmentFactory
import app.ui.handlers.LessonFragment
import app.ui.handlers.LessonTaskFragment
import app.ui.handlers.PracticeFragment
import app.ui.handlers.QuizFragment
import app.util.AppLog

class ActivityLesson() : BaseActivity(R.layout.activity_lesson) {
    var lessonIndex: kotlin.Int = 0
    lateinit var lesson: Lesson
    var taskIndex: kotlin.Int = -1

    override fun setupContent() {
        try {
            this.lessonIndex = this.intent.getIntExtra("tagLesson", 0)
            this.taskIndex = this.intent.getIntExtra("tagTask", -1)
            // An index past the last lesson returns with no fragment. A negative tagLesson is not
            // checked here, so it throws at the lookup below and ends in the catch.
            if (this.lessonIndex > app.lessons.lastIndex) {
                return
            }

            this.lesson = app.lessons[this.lessonIndex]

            // Opening lesson 0 logs a course-start event chosen by proCourseIndex: -1 elementary,
            // 0 middle, 1 pro. Any other value logs nothing.
            if (this.lessonIndex == 0) {
                when (app.user.proCourseIndex) {
                    -1 -> {
                        app.logElementaryCourseStart()
                    }

                    0 -> {
                        app.logMiddleCourseStart()
                    }

                    1 -> {
                        app.logProCourseStart()
                    }
                }
            }

            val fragment: BaseFragment<*, *>
            // taskIndex is -1 when tagTask is absent, and then the lesson itself is shown.
            if (this.taskIndex == -1) {
                fragment = LessonFragment()
            } else {
                // An out-of-range taskIndex throws here and is caught below.
                val lessonTask: String = lesson.tasks[this.taskIndex].type
                if (lessonTask == "quiz") {
                    fragment = QuizFragment(this.taskIndex)
                } else if (lessonTask == "forecast") {
                    fragment = LessonTaskFragment(this.taskIndex, 0)
                } else if (lessonTask == "question") {
                    fragment = LessonTaskFragment(this.taskIndex, 1)
                } else if (lessonTask == "practice") {
                    val intTags = PracticeFragment.defaultIndex
                    fragment = PracticeFragmentFactory.create(this.taskIndex)
                } else {
                    return
                }
            }

            showFragment(fragment, false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            AppLog.log(e.toString())
        }
    }

    /**
     * A task already marked true returns at once, so its reward and progress are added only once.
     * Otherwise the flag is set, the reward is added to the balance, and the task's progress is
     * added to the user's progress before saving. For example, progress 40 plus a task worth 10
     * gives 50.
     */
    fun markTaskDone(taskIndex: kotlin.Int) {
        val completedLessons = app.user.completedLessonsGet()
        if (completedLessons[this.lessonIndex].tasks[taskIndex]) {
            return
        } else {
            completedLessons[this.lessonIndex].tasks[taskIndex] = true
            app.addBalance(lesson.tasks[taskIndex].reward)
            app.user.progressSet(app.user.progressGet() + lesson.tasks[taskIndex].progress)
            app.saveUser()
            app.saveUser()
        }
    }

    companion object {
        const val LESSON_REQUEST = 0
    }
}
