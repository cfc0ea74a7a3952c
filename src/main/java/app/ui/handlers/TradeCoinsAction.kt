package app.ui.handlers

import com.github.mikephil.charting.charts.BarLineChartBase
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import app.databinding.AbstractTradeBinding

/**
 * Branch 0 marks the coins note as seen and refreshes the balance. Any other branch syncs the
 * indicator chart with whichever main chart is shown.
 */
class TradeCoinsAction private constructor(
    private val fragment: FragmentTradeV3,
    private val binding: AbstractTradeBinding
) : Function0<Unit> {
    var branch = 0
    override fun invoke(): Unit {
        return when(branch) {
            0 -> perform()
            else -> perform()
        }
    }

    private fun perform() {
        if (branch == 0) {
            fragment.prefs().edit().putBoolean("keyCoinsAdNote", true).apply()

            fragment.refreshBalance(binding.balanceText)
        }
        else {
            // The sync runs later on the UI thread, no sooner than 50 ms from now, and never
            // inline in this call.
            val delay = 50L
            // both chart types are synced from a post on the candle chart view
            if (fragment.chartType == "typeCandle") {
                binding.candleChart.postDelayed(
                    { FragmentTradeV3.syncIndicatorCharts(
                        binding.candleChart,
                        arrayOf<BarLineChartBase<*>>(binding.indicatorChart)
                    ) },
                    delay
                )
            } else {
                binding.candleChart.postDelayed(
                    { FragmentTradeV3.syncIndicatorCharts(
                        binding.lineChart,
                        arrayOf<BarLineChartBase<*>>(binding.indicatorChart)
                    ) },
                    delay
                )
            }
        }
    }

    internal constructor(fragment: FragmentTradeV3, binding: AbstractTradeBinding, i: Int) : this(fragment, binding) { this.branch = i; }
}
