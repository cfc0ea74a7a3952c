/*
 * Picks the first screen of the sign-in flow from the launching intent. With a tagSignIn extra it
 * shows AuthFragment, in sign-in mode only for the value modeSignIn. Without that extra it shows
 * WelcomeFragment and may go on to course picking.
 */
package com.melderex.testapp.ui.activities

import android.content.Intent
import app.auth.AuthController
import base.BaseActivity
import com.binaryoptions.coursesapp.R
import app.ui.handlers.AuthFragment
import app.ui.handlers.WelcomeFragment

class ActivityAuth() : BaseActivity(R.layout.activity_auth) {
    var signInMode: Boolean = true
    lateinit var authState: AuthController
    override fun setupContent() {
        authState = AuthController(this)
        val tag = this.intent.getStringExtra("tagSignIn")
        if (tag != null) {
            if (tag == "modeSignIn") {
                showFragment(AuthFragment(), false)
                signInMode = true
            } else {
                showFragment(AuthFragment(), false)
                signInMode = false
            }
            return
        }
        showFragment(WelcomeFragment(), false)

        // With keyPickCourse, a signed-out user gets ActivityPickCourse opened on top of this
        // screen. A signed-in user gets it with keyCantGoBack set, and this screen finishes.
        if (this.intent.getBooleanExtra("keyPickCourse", false)) {
            if (!app.signedIn) {
                val intent = Intent(this, ActivityPickCourse::class.java)
                intent.putExtra("keyPickCourseFirst", true)
                startActivity(intent)
            } else {
                Intent(this, ActivityPickCourse::class.java).also {
                    it.putExtra("keyPickCourseFirst", true)
                    it.putExtra("keyCantGoBack", true)
                    startActivity(it)
                }
                finish()
            }
        }
    }
}
