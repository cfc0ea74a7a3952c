package app.ui.handlers

import com.github.mikephil.charting.charts.BarLineChartBase
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import app.databinding.AbstractTradeBinding

/**
 * Branch 0 syncs the indicator chart with the candle chart. Any other branch syncs it with the
 * line chart.
 */
internal class TradeChartRefreshTask : Runnable {
    private val fragment: FragmentTradeV3
    private val binding: AbstractTradeBinding
    var branch = 0
    override fun run() {
        when(branch) {
            0 -> FragmentTradeV3.syncIndicatorCharts(binding.candleChart, arrayOf<BarLineChartBase<*>>(binding.indicatorChart))
            else -> FragmentTradeV3.syncIndicatorCharts(binding.lineChart, arrayOf<BarLineChartBase<*>>(binding.indicatorChart))
        }
    }

    internal constructor(fragment: FragmentTradeV3, binding: AbstractTradeBinding, i: Int) { this.fragment = fragment; this.binding = binding; this.branch = i; }
}
