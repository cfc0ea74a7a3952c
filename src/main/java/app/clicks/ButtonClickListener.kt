/*
 * Handles clicks for many screens through one listener whose kind picks the branch and whose
 * target and arg are cast to the types that branch expects, so a wrong pairing fails with
 * ClassCastException at click time. Kinds 0 to 8 cover saving a picked language, opening a broker
 * link, toggling an indicator's info, forwarding a currency or language pick, sending feedback,
 * finishing a course pick, opening the task dialog and sending a password reset. Any other kind
 * falls into the last branch, which creates a local user on the welcome screen. Several branches
 * write the preference flags that the splash screen reads to choose where the app starts.
 */
package app.clicks

import android.content.Intent
import android.view.View
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.Broker
import com.melderex.testapp.models.Ind
import com.melderex.testapp.models.UserCurrency
import com.melderex.testapp.models.UserLang
import com.melderex.testapp.ui.activities.ActivityAuth
import com.melderex.testapp.ui.activities.ActivityLang
import com.melderex.testapp.ui.activities.ActivityMain
import com.melderex.testapp.ui.activities.ActivityPickCourse
import adapters.BrokerViewHolder
import adapters.CurrencyViewHolder
import adapters.LanguageViewHolder
import app.dialog.RatingDialog
import app.dialog.TaskDialog
import app.ui.handlers.CoursePickFragment
import app.ui.handlers.PracticeFragment
import app.ui.handlers.RecoveryFragment
import app.ui.handlers.WelcomeFragment
import app.databinding.AbstractTradeBinding
import app.databinding.AbstractViewPagerBinding
import app.databinding.EmailFormBinding
import app.databinding.FeedbackBindingBase
import app.databinding.InfoCardBindingBase
import app.databinding.TimeAmountBindingBase
import app.auth.AuthCallback
import app.auth.AuthController
import app.callbacks.UpdateUiCallback
import app.taskcallbacks.AuthTaskListener
import app.links.openLink
import app.utils.log
import app.utils.securePrefs
import app.utils.toJson
import kotlin.jvm.internal.Ref

class ButtonClickListener(
    val kind: Int,
    val target: Any,
    val arg: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity = target as ActivityLang
                // code and arg are the same holder, so after the next line code.element is the
                // app's current userLang, not the value the holder held before.
                val code = arg as Ref.ObjectRef<*>
                // A pick made just before (its screen rebuild is still pending) is the one saved.
                (arg as Ref.ObjectRef<Any?>).element = activity.app().userLang

                // The splash screen only checks whether "tagUserLang" is null, so once this is
                // written the language picker is skipped on later starts.
                activity.prefs().edit().putString("tagUserLang", code.element.toJson()).apply()
                // On a first-time pick the flow goes on to ActivityAuth; either way the language
                // screen finishes, so Back does not return to it.
                if (activity.pickLangFirst) {
                    val intent = Intent(activity, ActivityAuth::class.java)
                    activity.startActivity(intent)
                }
                activity.finish()
            }
            1 -> {
                // Open the broker's link
                val holder = target as BrokerViewHolder
                val broker = arg as Broker

                holder.context.openLink(broker.link)
            }
            2 -> {
                val holder = target as Ind
                val binding = arg as InfoCardBindingBase
                // Show or hide the indicator's info
                if (!holder.isExpanded) {
                    binding.infoIcon.setImageResource(R.drawable.ic_arrow_up_blue)
                    binding.titleText.visibility = View.VISIBLE
                    // The expanded state is kept on the Ind item, so the next click on this card
                    // reads it from there to decide which way to toggle.
                    holder.isExpanded = true
                } else {
                    binding.infoIcon.setImageResource(R.drawable.ic_ind_info)
                    binding.titleText.visibility = View.GONE
                    holder.isExpanded = false
                }
            }
            3 -> {
                val holder = target as CurrencyViewHolder
                val currency = arg as UserCurrency

                // Pass the chosen currency to the callback
                holder.onClick.invoke(currency)
            }
            4 -> {
                val holder = target as LanguageViewHolder
                val lang = arg as UserLang

                // The selected code goes to both the adapter and this holder, and the full notify
                // rebinds every row against the new selectedCode, including the row picked before.
                holder.adapter.selectedCode = lang.code
                holder.selectedCode = lang.code
                holder.adapter.notifyDataSetChanged()

                // Pass the chosen language to the callback
                holder.onClick.invoke(lang)
            }
            5 -> {
                val ratingDialog = target as RatingDialog
                val binding = arg as FeedbackBindingBase

                // Pass the entered feedback to the callback
                ratingDialog.onRate.invoke(binding.feedbackInput.text.toString())
                // The dialog is cancelled only after onRate has run, so the callback receives the
                // text while the dialog is still showing.
                ratingDialog.cancel()
            }
            6 -> {
                val fragment = target as CoursePickFragment
                val binding = arg as TimeAmountBindingBase

                // Earlier course choices are cleared and the user is saved before any flag is set,
                // so the stored user already reflects the new pick.
                fragment.myApp().clearChosenCourses()
                fragment.myApp().saveUser()

                // Log the event only the first time the course is chosen
                val app = fragment.myApp()
                if (!app.preferences.getBoolean("course_elementary_chosen", false)) {
                    app.analytics.logEvent("course_elementary_chosen", null)
                    app.preferences.edit().putBoolean("course_elementary_chosen", true).apply()
                }

                // "keyCoursePicked" is what the splash screen tests for start destination 2: when
                // true it opens ActivityMain, otherwise ActivityAuth with a course pick.
                val shared = fragment.prefs()
                shared.edit().apply {
                    putBoolean("keyCoursePicked", true)
                    apply()
                }

                // On a first-time pick the main screen is started and the picker finishes at once;
                // otherwise the "actionPickCourse" broadcast is sent and the picker finishes 100
                // ms later, posted on timeLayout.
                if ((fragment.hostActivity() as ActivityPickCourse).pickCourseFirst) {
                    fragment.startActivity(Intent(fragment.requireContext(), ActivityMain::class.java))
                    (fragment.hostActivity() as ActivityPickCourse).finish()
                } else {
                    val intent = Intent()
                    intent.action = "actionPickCourse"
                    (fragment.hostActivity() as ActivityPickCourse).sendBroadcast(intent)

                    binding.timeLayout.postDelayed({
                        (fragment.hostActivity() as ActivityPickCourse).finish()
                    }, 100L)
                }
            }
            7 -> {
                val binding = target as AbstractTradeBinding
                val fragment = arg as PracticeFragment

                // Fade out the task text
                binding.taskText.alpha = 0.2f
                TaskDialog(fragment.hostActivity(), fragment.task, AuthCallback(1, binding, fragment))
            }
            8 -> {
                val binding = target as EmailFormBinding
                val fragment = arg as RecoveryFragment

                // Nothing happens unless the email layout's tag is exactly true; any other tag,
                // including null, makes the click a no-op.
                if (binding.emailLayout.tag == true) {
                    // While the fragment is pending, a click does what the back image does instead
                    // of sending another request.
                    if (!fragment.pending) {
                        // The !! throws if the layout has no EditText attached.
                        val input = binding.emailLayout.editText!!
                        val email = input.text.toString()

                        val authController = AuthController(fragment.hostActivity())
                        val emailAuthCallback = UpdateUiCallback(fragment, binding, email, 1)
                        val signInTaskListener = AuthTaskListener(emailAuthCallback, authController)

                        // Send the password reset e-mail
                        authController.auth.sendPasswordResetEmail(email).addOnCompleteListener(signInTaskListener)
                    } else {
                        // callOnClick runs the back image's own click listener directly, without a
                        // touch event.
                        binding.backImage.callOnClick()
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 8 reaches this branch, so an unknown kind is treated as
                // the welcome screen.
                val binding = target as AbstractViewPagerBinding
                val fragment = arg as WelcomeFragment

                // Logs the index of the pager page showing when the button was pressed.
                log(binding.viewPager.currentItem.toString())
                // Create a local user
                val localContext = fragment.requireContext()
                val app = fragment.myApp()
                // The local user is created and saved before its JSON is taken, so the stored copy
                // matches the saved user.
                app.createLocalUser()
                app.saveUser()
                // Save the current user state for future use
                val localUser = app.user.toJson()
                // The local user's JSON goes into securePrefs under "tagLocalUser", not into the
                // plain prefs used elsewhere in this listener.
                localContext.securePrefs().edit().apply {
                    putString("tagLocalUser", localUser)
                    apply()
                }

                val intent = Intent(fragment.requireContext(), ActivityPickCourse::class.java)
                // The "keyPickCourseFirst" extra is set to true, so the course picker is opened in
                // first-time mode.
                intent.putExtra("keyPickCourseFirst", true)
                fragment.startActivity(intent)
            }
        }
    }
}
