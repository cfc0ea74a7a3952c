/*
 * Logs each trade state it is handed, null included.
 */
package trade

import androidx.lifecycle.Observer
import app.util.AppLog

/**
 * Observer of TradeViewModel.tradeState; it logs each state.
 */
class TradeStateObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        AppLog.log("tradeState: $value")
    }
}
