/*
 * Runs after an auth flow completes: it cancels the progress dialog, then replaces the auth
 * activity with the next screen chosen by mode.
 */
package app.ui.handlers

import android.content.Intent
import app.dialog.ProgressDialog
import com.melderex.testapp.ui.activities.ActivityAuth
import com.melderex.testapp.ui.activities.ActivityMain
import com.melderex.testapp.ui.activities.ActivityPickCourse

class DialogAction(

    private val dialog: ProgressDialog,
    private val fragment: AuthFragment,
    private val mode: Int

) : () -> Unit {

    override fun invoke() {

        when (mode) {

            0 -> {

                // Mode 0 goes straight to the main screen.
                dialog.cancel()

                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        ActivityMain::class.java
                    )
                )

                (fragment.hostActivity() as ActivityAuth).finish()

            }

            else -> {

                dialog.cancel()

                val intent = Intent(
                    fragment.hostActivity(),
                    ActivityPickCourse::class.java
                )

                // Any other mode opens course picking as a first pick with back navigation
                // blocked, set by these two extras.
                intent.putExtra(
                    "keyPickCourseFirst",
                    true
                )

                intent.putExtra(
                    "keyCantGoBack",
                    true
                )

                // The auth activity is finished after the next one starts, so it does not remain
                // behind it.
                fragment.startActivity(intent)
                (fragment.hostActivity() as ActivityAuth).finish()

            }

        }

    }

}
