/*
 * Serves as a result callback for the trade screen by mode. Mode 0 casts the result to a Retrofit
 * Response and logs it. Any other mode casts it to UserCurrency, stores a copy on the app, and
 * refreshes the currency display and chart.
 */
package app.ui.handlers

import com.melderex.testapp.models.UserCurrency
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import retrofit2.Response
import app.util.AppLog

internal class TradeResultHandler(private val trade: FragmentTradeV3, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val response = result as Response<*>
                AppLog.log("--fcmON " + response)
                if (response.isSuccessful()) {
                    trade.app()
                    trade.app()
                }
            }
            else -> {
                val currency = result as UserCurrency
                val app = trade.app()
                // Keeps label and type and passes true as the third argument.
                app.userCurrency = UserCurrency(currency.label, currency.type, true)
                trade.updateCurrencyUi(true)
                trade.loadChartData(trade.periodMillis, trade.chartType)
            }
        }
    }
}
