/*
 * Wires the bottom bar of the main screen to the activity's four tab fragments. It runs as a
 * suspend block on the main dispatcher: it sets the selection listener first, then marks Learn and
 * shows it. The listener maps each tapped item to a fragment through fragmentFor, so a menu id
 * that is not mapped there is refused by the bar.
 */
package handlers

import androidx.fragment.app.Fragment
import app.databinding.BottomNavBinding
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.ui.activities.ActivityMain
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bottom navigation of the main screen: each item shows its tab (Learn, Trade, Brokers,
 * Settings) in the screen's container. Learn is shown first.
 */
class NavigationSync(
    val activity: ActivityMain,
    val binding: BottomNavBinding,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Maps a menu id to the fragment the activity holds for it; unknown ids give null.
     */
    fun fragmentFor(itemId: Int): Fragment? = when (itemId) {
        R.id.nav_learn -> activity.homeFragment
        R.id.nav_trade -> activity.tradeFragment
        R.id.nav_brokers -> activity.brokersFragment
        R.id.nav_settings -> activity.profileFragment
        else -> null
    }

    /**
     * Views may only be touched on the main thread, so the whole setup is moved there.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        binding.navigationView.setOnItemSelectedListener { item ->
            val fragment = fragmentFor(item.itemId)
            // Once the activity is finishing, no fragment is shown, but a known item is still
            // accepted.
            if (fragment != null && !activity.isFinishing) {
                activity.showFragment(fragment, false)
            }
            // Returning true lets the bar mark the item as selected; false for an unknown id
            // leaves the selection as it was.
            fragment != null
        }
        // Marks Learn in the bar; homeFragment is then shown directly, so the first tab appears
        // whether or not the bar calls the listener for this selection.
        binding.navigationView.selectedItemId = R.id.nav_learn
        activity.showFragment(activity.homeFragment, false)
        // withContext returns the block's last value, and Unit matches the Unit that invoke must
        // return.
        Unit
    }
}
