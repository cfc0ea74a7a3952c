package events

import com.melderex.testapp.models.Bet

/**
 * What the trading screen tells its listeners: new rates arrived, a bet was placed, a bet ended.
 */
interface PracticeCallbacks {
    fun onRatesUpdated()

    fun onBetPlaced(bet: Bet, duration: Int)

    fun onBetResult(bet: Bet, isWin: Boolean?)
}
