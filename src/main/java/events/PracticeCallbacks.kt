/*
 * Declares the hooks that EventBus listeners implement. The defaults chain one name to the other,
 * so a listener may override whichever name it knows.
 */
package events

import com.melderex.testapp.models.Bet

/**
 * What the trade screen tells its listeners: new rates arrived, a bet was placed, a bet ended.
 * Listeners override the hooks they need, under the trade screen's names (onRatesUpdated,
 * onBetResult) or the practice task's (onTradeStart, onBetEnded).
 */
interface PracticeCallbacks {
    /** New rates arrived (push message). */
    fun onUpdate() {
        onRatesUpdated()
        // Both hooks run on every update, so a listener is called whichever of the two it
        // overrides.
        onTradeStart()
    }

    fun onRatesUpdated() {}

    fun onTradeStart() {}

    /**
     * The only hook without a default, so every listener must implement it.
     */
    fun onBetPlaced(bet: Bet, duration: Int)

    /** A bet was settled; isWin tells whether it won. */
    fun onBetResult(bet: Bet, isWin: Boolean?) = onBetEnded(bet, isWin)

    fun onBetEnded(bet: Bet, isWin: Boolean?) {}
}
