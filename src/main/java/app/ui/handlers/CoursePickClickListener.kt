/*
 * Handles taps on the course-pick screen by the branch index set at construction: 0 goes back, 1
 * selects the "middle" course and any other value selects the "pro" course. A course is selected
 * only if it is bought. Then it is marked chosen and saved, a one-time analytics event is logged
 * and keyCoursePicked is set. After that, ActivityMain is started on a first pick or
 * "actionPickCourse" is broadcast otherwise, and the host ActivityPickCourse finishes. Every
 * branch casts the fragment's parent activity to ActivityPickCourse.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import com.melderex.testapp.ui.activities.ActivityMain
import com.melderex.testapp.ui.activities.ActivityPickCourse

internal class CoursePickClickListener : View.OnClickListener {
    private val fragment: CoursePickFragment
    /**
     * Set by the constructor, and only the values 0 and 1 are told apart; every other value takes
     * the pro branch.
     */
    var branch = 0
    override fun onClick(view: View?) {
        when(branch) {
            0 -> {
                (fragment.parentActivity() as ActivityPickCourse).apply {
                    onBackPressed()
                }
            }
            1 -> {
                // The !! throws if findCourse returns null, so the course list must hold "middle".
                val m = fragment.app().findCourse("middle")!!
                if (m.isBought) {
                    // The reset runs before isChosen is set and save() after both, so the reset
                    // cannot clear the new choice and the save includes it.
                    fragment.app().resetChosenCourses()
                    m.isChosen = true
                    fragment.app().save()
                    val preferenceName = "course_middle_chosen"
                    fragment.app().let {
                        // A preference of the same name marks the event as logged, so it fires
                        // only once per preference store.
                        if (!it.preferences.getBoolean(preferenceName, false)) {
                            it.analytics().logEvent(preferenceName, null)
                            it.preferences.edit().putBoolean(preferenceName, true).apply()
                        }
                    }
                    fragment.prefs().edit().putBoolean("keyCoursePicked", true).apply()

                    // Both exits end with finish(); only a first pick starts a new ActivityMain.
                    if ((fragment.parentActivity() as ActivityPickCourse).pickCourseFirst) {
                        fragment.startActivity(Intent(fragment.requireContext(), ActivityMain::class.java))
                    } else {
                        val broadcastIntent2 = Intent()
                        broadcastIntent2.action = "actionPickCourse"
                        (fragment.parentActivity() as ActivityPickCourse).sendBroadcast(broadcastIntent2)
                    }
                    (fragment.parentActivity() as ActivityPickCourse).finish()
                }
            }
            else -> {
                val pro = fragment.app()
                    .findCourse("pro")!!
                // Same steps as the middle branch with the "pro" key and event name; an unbought
                // course makes the tap do nothing.
                if (pro.isBought) {
                    fragment.app().resetChosenCourses()
                    pro.isChosen = true
                    fragment.app().save()
                    val preferenceName = "course_pro_chosen"
                    fragment.app().let {
                        if (!it.preferences.getBoolean(preferenceName, false)) {
                            it.analytics().logEvent(preferenceName, null)
                            it.preferences.edit().putBoolean(preferenceName, true).apply()
                        }
                    }
                    fragment.prefs().edit().putBoolean("keyCoursePicked", true).apply()
                    if ((fragment.parentActivity() as ActivityPickCourse).pickCourseFirst) {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(),
                                ActivityMain::class.java
                            )
                        )
                    } else {
                        val broadcastIntent2 = Intent()
                        broadcastIntent2.action = "actionPickCourse"
                        (fragment.parentActivity() as ActivityPickCourse).sendBroadcast(broadcastIntent2)
                    }
                    (fragment.parentActivity() as ActivityPickCourse).finish()
                }
            }
        }
    }

    internal constructor(fragment: CoursePickFragment, i: Int) { this.fragment = fragment; this.branch = i; }
}
