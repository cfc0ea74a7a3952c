/*
 * Runnable that calls syncIndicatorCharts with views from the stored binding, pairing the
 * indicator chart with the candle chart when branch is 0 or with the line chart for any other
 * branch.
 */
package app.ui.handlers

import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.melderex.testapp.ui.fragments.chartCandle
import com.melderex.testapp.ui.fragments.chartIndicator
import com.melderex.testapp.ui.fragments.chartLine
import databinding.FragmentTradeBinding

internal class TradeChartRefreshTask : Runnable {
    private val fragment: FragmentTradeV3
    private val binding: FragmentTradeBinding
    /**
     * Set by the constructor; only 0 is told apart.
     */
    var branch = 0
    override fun run() {
        when(branch) {
            0 -> fragment.syncIndicatorCharts(binding.chartCandle, binding.chartIndicator)
            else -> fragment.syncIndicatorCharts(binding.chartLine, binding.chartIndicator)
        }
    }

    internal constructor(fragment: FragmentTradeV3, binding: FragmentTradeBinding, i: Int) { this.fragment = fragment; this.binding = binding; this.branch = i; }
}
