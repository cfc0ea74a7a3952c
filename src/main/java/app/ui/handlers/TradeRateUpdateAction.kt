/*
 * Function0 that pushes the data's price rate into the trade view model's rate when invoked, doing
 * nothing if the view model or its rate is null.
 */
package app.ui.handlers

import com.melderex.testapp.models.Data
import com.melderex.testapp.ui.fragments.FragmentTradeV3

class TradeRateUpdateAction private constructor(
    private val fragment: FragmentTradeV3,
    private val data: Data
) : Function0<Unit> {
    override fun invoke(): Unit {
        perform()
    }

    private fun perform() {
        fragment.tradeViewModel?.rate?.update(data.price.rate)
    }

    // every index runs the same update
    internal constructor(fragment: FragmentTradeV3, data: Data, i: Int) : this(fragment, data)
}
