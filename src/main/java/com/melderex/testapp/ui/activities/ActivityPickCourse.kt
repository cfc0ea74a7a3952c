/*
 * Reads whether this is the first course pick and whether going back is blocked. It then marks the
 * middle and pro courses as bought, saves the user, and shows CoursePickFragment.
 */
package com.melderex.testapp.ui.activities

import base.BaseActivity
import com.binaryoptions.coursesapp.R
import app.ui.handlers.CoursePickFragment

class ActivityPickCourse() : BaseActivity(R.layout.activity_course_pick) {
    var pickCourseFirst: kotlin.Boolean = true
    var cantGoBack: kotlin.Boolean = false
    override fun setupContent() {
        pickCourseFirst = intent.getBooleanExtra("keyPickCourseFirst", true)
        cantGoBack = intent.getBooleanExtra("keyCantGoBack", false)
        // findCourse must find both ids; a null result throws here.
        app.findCourse("middle")!!.isBought = true
        app.findCourse("pro")!!.isBought = true
        app.saveUser()
        showFragment(CoursePickFragment(), false)
    }
}
