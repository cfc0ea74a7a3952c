/*
 * Adapts the two-argument sign-up result to MultiLambda. Each call builds a new MultiLambda
 * holding the fragment, the user and the dialog with kind 3, and passes it only the success flag.
 */
package app.ui.handlers

import app.databinding.BaseAuthBinding
import app.dialog.ProgressDialog
import app.navigation.MultiLambda
import com.google.firebase.auth.FirebaseUser

/**
 * The sign-up result: a created account is signed in and goes on to course picking (MultiLambda
 * kind 3); a failure closes the progress dialog.
 */
class EmailDialogCallback(
    val fragment: AuthFragment,
    val binding: BaseAuthBinding,
    val dialog: ProgressDialog
) : (FirebaseUser?, Boolean) -> Unit {
    override fun invoke(user: FirebaseUser?, success: Boolean) {
        MultiLambda(fragment, user, dialog, 3).invoke(success)
    }
}
