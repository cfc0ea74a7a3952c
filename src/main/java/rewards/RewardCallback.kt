/*
 * Handles the ad player's two outcomes on the reward screen.
 */
package rewards

import android.widget.Toast
import com.melderex.testapp.ui.activities.ActivityAdReward

/**
 * The reward screen's player callback: onUnavailable() on a playback error, onReady() when the ad
 * is ready to play.
 */
class RewardCallback(@JvmField val activity: ActivityAdReward) {

    // The ad cannot be shown: tell the user and leave the screen without a reward.
    fun onUnavailable() {
        Toast.makeText(activity, "Video unavailable", Toast.LENGTH_SHORT).show()
        // The screen is closed right after the toast, without waiting for any user action.
        activity.finish()
    }

    // Ready to play: the loading spinner goes away.
    fun onReady() {
        // The spinner is only hidden, not removed.
        activity.loadingSpinner.hide()
    }
}
