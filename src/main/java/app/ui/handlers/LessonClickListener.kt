/*
 * Handles lesson-screen taps by branch: 0 calls onBackPressed on the host ActivityLesson, and any
 * other value completes the lesson and moves on. Completing adds the lesson's progress to the
 * user's total once. It then opens the course-complete screen, the first task's fragment or the
 * quiz at taskIndex, or finishes the activity when a non-final lesson has no tasks.
 */
package app.ui.handlers

import android.view.View
import base.BaseFragment
import com.melderex.testapp.models.Task
import com.melderex.testapp.ui.activities.ActivityLesson
import navigation.PracticeFragmentFactory
import utils.ListUtils

internal class LessonClickListener : View.OnClickListener {
    private val fragment: LessonFragment
    var branch = 0
    override fun onClick(view: View?) {
        when(branch) {
            0 -> {
                (fragment.parentActivity() as ActivityLesson).apply {
                    onBackPressed()
                }
            }
            else -> {
                val activity = fragment.parentActivity() as ActivityLesson
                val studyPlans = activity.myApp().user().completedLessonsGet()
                val lessonIndex = activity.lessonIndex
                // The isLearned guard keeps progress from being added again when a lesson is
                // reopened; get throws if lessonIndex is outside the list.
                if (!studyPlans.get(lessonIndex).isLearned) {
                    studyPlans.get(lessonIndex).isLearned = true
                    val app = activity.myApp()
                    val progress = activity.lesson.progress
                    app.user().progressSet(app.user().progressGet() + progress)
                    app.save()
                    activity.myApp().save()
                }
                // taskIndex -1 comes from LessonFragment's no-argument constructor and means no
                // quiz was requested.
                val fragmentToOpen: BaseFragment<*, *> = if (fragment.taskIndex == -1) {
                    val nextLessonIndex = ListUtils.lastIndex(fragment.app().lessons)
                    val currentLessonIndex = (fragment.parentActivity() as ActivityLesson).lessonIndex
                    // CompleteCourseFragment opens only when the lesson index equals
                    // ListUtils.lastIndex of the lessons and the lesson has no tasks.
                    if (nextLessonIndex == currentLessonIndex && (fragment.parentActivity() as ActivityLesson).lesson
                            .tasks
                            .isEmpty()
                    ) {
                        CompleteCourseFragment()
                    } else {
                        if ((fragment.parentActivity() as ActivityLesson).lesson.tasks.isEmpty()) {
                            (fragment.parentActivity() as ActivityLesson).finish()
                            return
                        }
                        val task: Task =
                            (fragment.parentActivity() as ActivityLesson).lesson.tasks.get(0)
                        // Every task fragment starts at index 0; an unknown type returns before
                        // openFragment, so the tap only records progress.
                        when (task.type) {
                            "practice" -> PracticeFragmentFactory.create(0)
                            "question" -> LessonTaskFragment(0, 1)
                            "quiz" -> QuizFragment(0)
                            "forecast" -> LessonTaskFragment(0, 0)
                            else -> {
                                return
                            }
                        }
                    }
                } else {
                    QuizFragment(fragment.taskIndex)
                }
                fragment.openFragment(fragmentToOpen, false)
            }
        }
    }

    internal constructor(fragment: LessonFragment, i: Int) { this.fragment = fragment; this.branch = i; }
}
