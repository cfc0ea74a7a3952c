/*
 * Runs after the reset request succeeds; its three writes together put the recovery form into its
 * sent state.
 */
package app.callbacks

import android.view.View
import app.databinding.EmailFormBinding
import app.ui.handlers.RecoveryFragment

/**
 * Kind 1: the password-reset e-mail went out; the form shows the address it was sent to and
 * the next Send press goes back.
 */
class UpdateUiCallback(
    val fragment: RecoveryFragment,
    val binding: EmailFormBinding,
    val email: String,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        binding.emailText.text = email
        binding.alertLayout.visibility = View.VISIBLE
        // Set after the alert is shown, so the sent state is complete before the next press reads
        // the flag.
        fragment.pending = true
    }
}
