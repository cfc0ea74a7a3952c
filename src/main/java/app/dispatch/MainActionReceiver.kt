/*
 * Switches the main screen's tab by setting the bottom navigation's selected item, which runs the
 * same selection path as a user tap.
 */
package app.dispatch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.databinding.BottomNavBinding
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityMain

/**
 * The main screen's navigation requests from other screens: "actionGoToTrading" and
 * "actionGoToBrokers" open that tab (with "keyBackToLessons", Back then returns to the lesson);
 * "actionPickCourse" shows Learn again for the newly chosen course.
 */
class MainActionReceiver(val activity: ActivityMain) : BroadcastReceiver() {
    /** kind 6 is this receiver's only role. */
    constructor(activity: ActivityMain, kind: Int) : this(activity)

    override fun onReceive(context: Context, intent: Intent) {
        // The activity's binding must be a BottomNavBinding, or this cast throws.
        val navigation = (activity.binding as BottomNavBinding).navigationView
        // Actions not listed below do nothing.
        when (intent.action) {
            "actionGoToTrading", "actionGoToBrokers" -> {
                // Set only when the extra is true; a missing extra counts as false and leaves an
                // earlier true in place.
                if (intent.getBooleanExtra("keyBackToLessons", false)) {
                    activity.exitRequested = true
                }
                // For example, actionGoToBrokers with keyBackToLessons true first sets the flag
                // and then selects nav_brokers.
                navigation.selectedItemId =
                    if (intent.action == "actionGoToTrading") R.id.nav_trade else R.id.nav_brokers
            }
            "actionPickCourse" -> navigation.selectedItemId = R.id.nav_learn
        }
    }
}
