/*
 * Handles taps on the auth screen's buttons, with mode choosing the action: 0 and 1 switch the
 * fragment to sign-in or sign-up, 2 opens password recovery, and any other value submits the form.
 * Submitting goes ahead only when both the email and password layouts carry a true tag. It then
 * shows a progress dialog and starts a Firebase account creation or sign-in. The completion
 * listener receives that dialog through its UI callback.
 */
package app.ui.handlers

import android.view.View
import app.auth.UserDocListener
import app.databinding.BaseAuthBinding
import app.dialog.ProgressDialog
import app.taskcallbacks.AuthTaskListener

class AuthButtonListener(

    private val fragment: AuthFragment,
    private val mode: Int

) : View.OnClickListener {

    override fun onClick(p0: View?) {


        when (mode) {

            0 -> {

                // Toggles only when needed, so tapping the tab that is already active leaves the
                // mode unchanged.
                if (fragment.isSignUpMode) fragment.toggleMode()

            }

            1 -> {

                if (!fragment.isSignUpMode) fragment.toggleMode()

            }

            2 -> fragment.openFragment(RecoveryFragment(), true)

            else -> {

                if (fragment.isSignUpMode) {

                    val binding = fragment.binding as BaseAuthBinding

                    // Both layout tags must equal true; otherwise the tap shows nothing and sends
                    // nothing.
                    if (binding.emailLayout.tag == true && binding.passwordLayout.tag == true) {

                        val progressDialog = ProgressDialog(fragment.requireContext())
                        progressDialog.show()

                        val authController = fragment.authController
                        val email = binding.emailLayout.editText!!.text.toString()
                        val password = binding.passwordLayout.editText!!.text.toString()
                        // The name is read only on sign-up and is passed to UserDocListener
                        // together with the result of the account creation.
                        val name = binding.nameLayout.editText!!.text.toString()
                        val updateUI = EmailDialogCallback(fragment, binding, progressDialog)

                        authController.auth.createUserWithEmailAndPassword(email, password)
                            .addOnCompleteListener(
                                authController.activity,
                                UserDocListener(authController, name, updateUI, 0)
                            )

                    }

                } else {

                    val binding = fragment.binding as BaseAuthBinding

                    if (binding.emailLayout.tag == true && binding.passwordLayout.tag == true) {

                        val progressDialog = ProgressDialog(fragment.requireContext())
                        progressDialog.show()

                        val authController = fragment.authController
                        val email = binding.emailLayout.editText!!.text.toString()
                        val password = binding.passwordLayout.editText!!.text.toString()
                        val updateUI = LessonLaunchFunction(fragment, progressDialog, 0)

                        // Completion runs on the auth controller's activity; AuthTaskListener gets
                        // mode 1 and the lesson-launch callback that holds the dialog.
                        authController.auth.signInWithEmailAndPassword(email, password)
                            .addOnCompleteListener(
                                authController.activity,
                                AuthTaskListener(1, authController, updateUI)
                            )

                    }

                }

            }

        }

    }

}
