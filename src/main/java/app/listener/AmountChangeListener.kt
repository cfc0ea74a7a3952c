/*
 * Applies a typed stake to the trade fragment's state and, while the fragment is attached, to its
 * label.
 */
package app.listener

import com.melderex.testapp.ui.fragments.FragmentTradeV3

/**
 * Takes a stake typed in the stake dialog: kept within the screen's limits (10..5000) and shown as
 * "$N".
 */
class AmountChangeListener(private val fragment: FragmentTradeV3, private val kind: Int = 22) {
    fun onAmountChanged(amount: Int) {
        // With limits 10..5000, 3 becomes 10 and 9000 becomes 5000.
        fragment.betAmount = amount.coerceIn(fragment.minBet, fragment.maxBet)
        // The value is stored even when the fragment is detached; only the label update is
        // skipped.
        if (fragment.isAdded) fragment.binding().amountText.text = "$" + fragment.betAmount
    }
}
