/*
 * Re-registers the trade screen for live rates on the event bus. It registers the fragment's
 * tradingFragment when that is set, and the fragment itself otherwise.
 */
package app.trade

import com.melderex.testapp.ui.fragments.FragmentTradeV3
import events.EventBus

/**
 * View steps of the trade screen after a history request.
 */
object TradeViews {
    /**
     * loadChartData unregisters the screen from the event bus before it requests history; once the
     * history is in, it listens for live rates again.
     */
    fun onRatesLoaded(fragment: FragmentTradeV3) {
        EventBus.register(fragment.tradingFragment ?: fragment)
    }
}
