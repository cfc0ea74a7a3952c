/*
 * Shows the course-completed dialog and sends a one-time analytics event for the course the user
 * has just finished. Its three views each get a LessonNavClickListener with action 0, 1 or 2. The
 * course comes from user.proCourseIndex: -1, 0 and 1 each have their own preference flag, and any
 * other value logs nothing. Each flag is read before logging and set afterwards, so an event is
 * sent only while its stored flag is still false.
 */
package app.ui.handlers

import android.util.Log
import base.BaseFragment
import app.databinding.CompletedDialogBindingBase
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityLesson

class CompleteCourseFragment : BaseFragment<CompletedDialogBindingBase, ActivityLesson>(
    R.layout.fragment_complete_course
) {

    override fun bindAndLogCompletion() {
        binding().apply {
            // Inside apply, this is the binding, so the labelled this@CompleteCourseFragment is
            // needed to pass the fragment to the listener.
            nextButton.setOnClickListener(
                    // Go to trading
                    LessonNavClickListener(this@CompleteCourseFragment, 0)
            )
            closeButton.setOnClickListener(
                    // Go to brokers
                    LessonNavClickListener(this@CompleteCourseFragment, 1)
            )
            completedIcon.setOnClickListener(
                    // Close lesson (course)
                    LessonNavClickListener(this@CompleteCourseFragment, 2)
            )

            // Проверка: какой курс пройден
            val lessonIndex = app().user.proCourseIndex

            // Событие "Пройден курс для начинающих" (отправляется один раз)
            if (lessonIndex == -1) {
                val app = app()
                if (!app.preferences.getBoolean("course_elementary_end", false)) {
                    Log.e("course_elementary_end", app.user.id)
                    app.analytics.logEvent("course_elementary_end", null)
                    // The flag is written only after logEvent returns. apply() stores it
                    // asynchronously, and the next completion finds it set and skips the event.
                    app.preferences.edit().putBoolean("course_elementary_end", true).apply()
                }
            }

            // Событие "Пройден курс для среднего уровня" (отправляется один раз)
            if (lessonIndex == 0) {
                val app = app()
                if (!app.preferences.getBoolean("course_middle_end", false)) {
                    Log.e("course_middle_end", app.user.id)
                    app.analytics.logEvent("course_middle_end", null)
                    app.preferences.edit().putBoolean("course_middle_end", true).apply()
                }
            }

            // Событие "Пройден курс для продвинутых" (отправляется один раз)
            if (lessonIndex == 1) {
                val app = app()
                if (!app.preferences.getBoolean("course_pro_end", false)) {
                    Log.e("course_pro_end", app.user.id)
                    app.analytics.logEvent("course_pro_end", null)
                    app.preferences.edit().putBoolean("course_pro_end", true).apply()
                }
            }
        }
    }
}
