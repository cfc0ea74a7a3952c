/*
 * Sets up the recovery email form. A text watcher of kind 1 follows the email field, the submit
 * button uses ButtonClickListener kind 8, and the back image uses ClickDispatcher kind 9.
 */
package app.ui.handlers

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityAuth
import app.databinding.EmailFormBinding
import base.BaseFragment
import app.clicks.ButtonClickListener
import app.actions.ClickDispatcher
import app.dialog.InputLengthTextWatcher

class RecoveryFragment : BaseFragment<EmailFormBinding, ActivityAuth>(R.layout.fragment_recovery){

    var pending = false

    override fun setupViews() {
        val binding = this.binding

        binding.emailLayout.editText!!
            .addTextChangedListener(
                InputLengthTextWatcher(binding,1))

        val click11 = ButtonClickListener(8, binding, this)
        binding.submitButton.setOnClickListener(click11)
        val click12 = ClickDispatcher(this, 9)
        binding.backImage.setOnClickListener(click12)
    }
}
