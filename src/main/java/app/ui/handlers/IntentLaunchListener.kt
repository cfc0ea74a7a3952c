/*
 * Starts the given intent with a tagSignIn extra that selects sign-in mode for action 0 and
 * sign-up mode for any other action; each click overwrites the extra on the same intent.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View

class IntentLaunchListener(

    private val intent: Intent,
    private val fragment: SettingsFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {

        when (action) {

            0 -> {
                intent.putExtra("tagSignIn", "modeSignIn")
                fragment.startActivity(intent)
            }

            else -> {
                intent.putExtra("tagSignIn", "modeSignUp")
                fragment.startActivity(intent)
            }

        }

    }

}
