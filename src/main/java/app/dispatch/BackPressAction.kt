/*
 * An OnBackPressedCallback that casts its target by kind when Back is pressed.
 */
package app.dispatch

import androidx.activity.OnBackPressedCallback
import com.melderex.testapp.ui.activities.ActivityAdReward

/**
 * The app's back-press callback (enabled as given); kind 2 leaves the reward video screen the same
 * way as its close button.
 */
class BackPressAction(val kind: Int, val target: Any, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        // Other kinds consume Back without doing anything while the callback stays enabled.
        when (kind) {
            2 -> (target as ActivityAdReward).close()
        }
    }
}
