package e2

import android.widget.Toast
import com.melderex.testapp.ui.activities.ActivityAdReward

/**
 * The reward screen's player callback (also named rewards.RewardCallback): u() on a playback
 * error, v() when the ad is ready to play.
 */
class r_2(@JvmField val a: ActivityAdReward) {

    // The ad cannot be shown: tell the user and leave the screen without a reward.
    fun u() {
        Toast.makeText(a, "Video unavailable", Toast.LENGTH_SHORT).show()
        a.finish()
    }

    // Ready to play: the loading spinner goes away.
    fun v() {
        a.loadingSpinner.hide()
    }
}
