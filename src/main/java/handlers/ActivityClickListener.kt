/*
 * Chooses the reward screen's click action from the kind given when the listener is built.
 */
package handlers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.melderex.testapp.MyApp
import com.melderex.testapp.ui.activities.ActivityAdReward

/**
 * Clicks of the reward video screen: 0 closes it (crediting the reward once the video was watched
 * to the end), 1 (a tap on the video) opens the advertiser's page (adSource).
 */
class ActivityClickListener(val activity: ActivityAdReward, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Any kind other than 0 opens the link in adSource, which AdResultHandler fills in
            // from the country look-up.
            0 -> activity.close()
            else -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ActivityAdReward.adSource)))
        }
    }
}
