/*
 * Dispatches the settings screen's buttons by action: 0 picks a course, 1 opens feedback rating, 2
 * picks a language, 3 signs out, and any other value rates the app. The fragment serves as the
 * target for starting activities, for reading the session and for receiving dialog results through
 * FeedbackCallback.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.dialog.RatingDialog
import com.melderex.testapp.ui.activities.ActivityLang
import com.melderex.testapp.ui.activities.ActivityMain
import com.melderex.testapp.ui.activities.ActivityPickCourse
import com.melderex.testapp.ui.activities.ActivitySplash
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class NavButtonListener(

    private val fragment: SettingsFragment,
    private val action: Int

) : View.OnClickListener {

    override fun onClick(p0: View?) {

        when (action) {

            0 -> {

                val intent =
                    Intent(fragment.requireContext(), ActivityPickCourse::class.java)
                // The post-auth flow passes true here; false marks a later course change.
                intent.putExtra("keyPickCourseFirst", false)

                fragment.startActivity(intent)

            }

            1 -> {

                RatingDialog(fragment.requireContext(), FeedbackCallback(fragment, 0), 1)

            }

            2 -> {

                val intent =
                    Intent(fragment.requireContext(), ActivityLang::class.java)
                intent.putExtra("keyFPickLang", false)
                fragment.startActivity(intent)

            }

            3 -> {

                fragment.hostActivity()

                val auth = FirebaseAuth.getInstance()
                // The Firestore instance is obtained before signing out.
                Firebase.firestore
                auth.signOut()

                // The session flag is cleared after the Firebase sign-out, and then the splash
                // screen replaces the main activity.
                fragment.session.isLoggedIn = false
                fragment.startActivity(Intent(fragment.requireContext(), ActivitySplash::class.java))
                (fragment.hostActivity() as ActivityMain).finish()

            }

            else -> {

                // FeedbackCallback mode 2 records the rating result, whereas mode 0 under action 1
                // only sends the feedback text.
                RatingDialog(fragment.requireContext(), FeedbackCallback(fragment, 2), 0)

            }

        }

    }

}
