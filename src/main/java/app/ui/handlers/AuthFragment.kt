/*
 * Runs a sign-in and sign-up form from one flag. setupViews reads the host's mode, attaches
 * validation listeners that write Booleans into the layout tags, and routes every tap to
 * AuthButtonListener with an index. toggleMode flips the flag, and showMode redraws the form from
 * it.
 */
package app.ui.handlers

import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import app.auth.AuthController
import app.databinding.BaseAuthBinding
import app.util.AppLog
import base.BaseFragment
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityAuth

/**
 * Sign-in / sign-up form. Sign-up adds the name field; sign-in offers "forgot password".
 * The e-mail and password layouts carry a Boolean tag telling whether their text is valid,
 * which AuthButtonListener checks before submitting.
 */
class AuthFragment : BaseFragment<BaseAuthBinding, ActivityAuth>(R.layout.fragment_auth) {

    /**
     * True shows the sign-up layout. It is set from the host in setupViews and flipped by
     * toggleMode.
     */
    var isSignUpMode = false

    val authController: AuthController
        get() = hostActivity().authState

    override fun setupViews() {
        isSignUpMode = !hostActivity().signInMode
        // Both tags start false, so an untouched form counts as invalid until text is typed.
        binding.emailLayout.tag = false
        binding.passwordLayout.tag = false
        binding.emailLayout.editText!!.doAfterTextChanged {
            binding.emailLayout.tag = AppLog.isValidInput(it.toString())
        }
        binding.passwordLayout.editText!!.doAfterTextChanged {
            // A password counts as valid from six characters: "abcdef" passes and "abcde" does
            // not.
            binding.passwordLayout.tag = it.toString().length >= 6
        }
        // The indices 0 to 3 tell AuthButtonListener which control was tapped: the sign-in tab,
        // the sign-up tab, the form layout or the submit button.
        binding.tabAuthText.setOnClickListener(AuthButtonListener(this, 0))
        binding.tabRegText.setOnClickListener(AuthButtonListener(this, 1))
        binding.formLayout.setOnClickListener(AuthButtonListener(this, 2))
        binding.submitButton.setOnClickListener(AuthButtonListener(this, 3))
        // Draws the initial mode once all listeners are attached.
        showMode()
    }

    fun toggleMode() {
        isSignUpMode = !isSignUpMode
        showMode()
    }

    private fun showMode() {
        binding.nameLayout.visibility = if (isSignUpMode) View.VISIBLE else View.GONE
        // formLayout holds the sign-in extras, so it hides in sign-up mode while the name field
        // shows.
        binding.formLayout.visibility = if (isSignUpMode) View.GONE else View.VISIBLE
        val selected: TextView = if (isSignUpMode) binding.tabRegText else binding.tabAuthText
        val other: TextView = if (isSignUpMode) binding.tabAuthText else binding.tabRegText
        selected.alpha = 1f
        other.alpha = 0.5f
        // The submit button copies the selected tab's label, so its text always matches the
        // current mode.
        binding.submitButton.text = selected.text
    }
}
