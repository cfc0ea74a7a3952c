/*
 * Builds the settings tab. setupViews attaches NavButtonListener to each row by index, and
 * attaches IntentLaunchListener to both guest buttons around one shared auth intent. onResume
 * redraws every value from the app's user, so changes made on other screens show on return.
 * sendFeedback writes through a new AuthController and, for a guest, falls back to a random local
 * identity.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.auth.AuthController
import app.auth.DialogDefaults
import app.dialog.TaskDialog
import app.databinding.BaseProfileBinding
import app.util.AppLog
import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.ui.activities.ActivityAuth
import com.melderex.testapp.ui.activities.ActivityMain
import java.util.UUID

/**
 * Settings tab: the chosen course with its progress, the account e-mail, the app language and
 * the rows course / feedback / language / quit / rate. A guest gets the sign-in and
 * create-account buttons instead of the e-mail and quit rows.
 */
class SettingsFragment : BaseFragment<BaseProfileBinding, ActivityMain>(R.layout.fragment_settings) {

    val session: MyApp
        get() = app()

    override fun setupViews() {
        // Indices 0 to 4 go to the first, third, fourth, fifth and sixth rows. The second row,
        // which shows the e-mail, gets no listener.
        binding.firstLayout.setOnClickListener(NavButtonListener(this, 0))
        binding.thirdLayout.setOnClickListener(NavButtonListener(this, 1))
        binding.fourthLayout.setOnClickListener(NavButtonListener(this, 2))
        binding.fifthLayout.setOnClickListener(NavButtonListener(this, 3))
        binding.sixthLayout.setOnClickListener(NavButtonListener(this, 4))
        val authIntent = Intent(requireContext(), ActivityAuth::class.java)
        // Both buttons share one intent instance. Index 0 or 1 tells IntentLaunchListener which
        // button was tapped.
        binding.signInButton.setOnClickListener(IntentLaunchListener(authIntent, this, 0))
        binding.createAccountButton.setOnClickListener(IntentLaunchListener(authIntent, this, 1))
    }

    override fun onResume() {
        super.onResume()
        val app = app()
        val user = app.user
        binding.titleText.text = getString(
            when (user.proCourseIndex) {
                0 -> R.string.course_middle
                1 -> R.string.course_pro
                else -> R.string.course_elementary
            }
        )
        val progress = user.progressGet()
        // The progress value is read as a percentage out of 100: 40 fills the indicator to 40 and
        // prints "40%".
        binding.progressIndicator.setProgress(progress.toDouble(), 100.0)
        binding.extraText.text = "$progress%"
        // The line joins the string resources around learnedCountGet and the size of
        // completedLessonsGet, for example 3 and 12.
        binding.valueText.text = getString(R.string.l_learned) + " " + user.learnedCountGet() + " " +
            getString(R.string.l_lessons_of) + " " + user.completedLessonsGet().size
        // The language icon is looked up by drawable name, and an unknown name yields id 0.
        binding.langIcon.setImageResource(AppLog.imageResourceId(requireContext(), app.userLang.img))

        val signedIn = app.signedIn
        binding.labelText.text = user.email
        // signedIn toggles two opposite groups. Signed in shows the e-mail and quit rows; a guest
        // sees the sign-in, create-account and next-title views instead.
        binding.secondLayout.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.fifthLayout.visibility = if (signedIn) View.VISIBLE else View.GONE
        binding.signInButton.visibility = if (signedIn) View.GONE else View.VISIBLE
        binding.createAccountButton.visibility = if (signedIn) View.GONE else View.VISIBLE
        // The ?. call skips this step when the layout has no tv_next_title view.
        binding.root.findViewById<View>(R.id.tv_next_title)?.visibility = if (signedIn) View.GONE else View.VISIBLE
    }

    /** Stores the feedback text in Firestore user_feedbacks, then shows the thank-you dialog. */
    fun sendFeedback(feedback: String) {
        val app = app()
        val controller = AuthController(hostActivity())
        val firebaseUser = app.firebaseUser
        // Both the flag and a Firebase user are required. A true flag without a user takes the
        // local branch.
        if (app.signedIn && firebaseUser != null) {
            controller.submitFeedback(firebaseUser.uid, app.user.name, app.user.email, feedback)
        } else {
            // A guest's feedback gets a new random "local" id on every call, so two notes from the
            // same guest share no id.
            controller.submitFeedback("local ${UUID.randomUUID()}", "local", "local", feedback)
        }
        // The thank-you dialog is built straight after submitFeedback returns, in both branches.
        TaskDialog(hostActivity(), getString(R.string.thx_feedback_title), DialogDefaults.onClose)
    }
}
