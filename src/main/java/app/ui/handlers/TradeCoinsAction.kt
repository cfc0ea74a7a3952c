/*
 * Trade-screen callback whose branch picks the work: 0 stores the keyCoinsAdNote flag and
 * refreshes the balance label, and any other value posts an indicator sync 50 ms later. Both when
 * arms call perform, which tests branch itself.
 */
package app.ui.handlers

import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.melderex.testapp.ui.fragments.chartCandle
import com.melderex.testapp.ui.fragments.chartIndicator
import com.melderex.testapp.ui.fragments.chartLine
import com.melderex.testapp.ui.fragments.tvBalance
import databinding.FragmentTradeBinding

/**
 * The private constructor leaves branch at 0; callers go through the internal three-argument
 * constructor.
 */
internal class TradeCoinsAction private constructor(
    private val fragment: FragmentTradeV3,
    private val binding: FragmentTradeBinding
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
            // The flag is saved before the balance refresh runs.
            fragment.prefs().edit().putBoolean("keyCoinsAdNote", true).apply()

            fragment.refreshBalance(binding.tvBalance)
        }
        else {
            val delay = 50L
            // both chart types are synced from a post on the candle chart view
            if (fragment.chartType == "typeCandle") {
                binding.chartCandle.postDelayed(
                    { fragment.syncIndicatorCharts(
                        binding.chartCandle,
                        binding.chartIndicator
                    ) },
                    delay
                )
            } else {
                binding.chartCandle.postDelayed(
                    { fragment.syncIndicatorCharts(
                        binding.chartLine,
                        binding.chartIndicator
                    ) },
                    delay
                )
            }
        }
    }

    internal constructor(fragment: FragmentTradeV3, binding: FragmentTradeBinding, i: Int) : this(fragment, binding) { this.branch = i; }
}
