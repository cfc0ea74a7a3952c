/*
 * Trade-screen callback whose branch picks the work: 0 recomputes indicators from the chart data
 * on screen. Any other value opens successLink with a view intent and logs a
 * three_deals_success_link event carrying the user id, session seconds and link.
 */
package app.ui.handlers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import tracking.SessionTracker
import java.util.concurrent.TimeUnit

internal class TradeDataAction : Function0<Unit> {
    private val fragment: FragmentTradeV3
    var branch = 0
    override fun invoke(): Unit {
        return when(branch) {
            0 -> perform()
            else -> perform()
        }
    }

    private fun perform() {
        if (branch == 0) {
            // Candles are converted with candlesToDots so updateIndicators always gets dots; an
            // empty list returns early and the indicators stay unchanged.
            val dots = if (fragment.chartType == "typeCandle") {
                if (fragment.myCandleGraph.candles.isEmpty()) return
                FragmentTradeV3.candlesToDots(fragment.myCandleGraph.candles)
            } else {
                if (fragment.myLineGraph.dots.isEmpty()) return
                fragment.myLineGraph.dots
            }
            fragment.updateIndicators(dots)
        }
        else {
            // successLink must be non-null; the activity starts before logging, so an exception
            // from startActivity skips the event.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.app().successLink!!))
            fragment.parentActivity().startActivity(intent)

            val url = fragment.app().successLink!!
            val app = fragment.app()
            val params = Bundle()
            val now = System.currentTimeMillis()
            // The !! requires a current session; elapsed milliseconds are truncated to whole
            // seconds.
            val start = SessionTracker.current()!!.startTime
            val seconds = TimeUnit.MILLISECONDS.toSeconds(now - start)
            params.putString("user_id", app.user().id)
            params.putLong("user_time_app", seconds)
            params.putString("user_click_link", url)
            Log.e("set_event_link", url)
            app.analytics().logEvent("three_deals_success_link", params)
        }
    }

    internal constructor(fragment: FragmentTradeV3, i: Int) { this.fragment = fragment; this.branch = i; }
}
