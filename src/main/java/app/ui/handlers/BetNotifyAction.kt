/*
 * Passes the bet and its won flag to each listener in EventBus.listeners, one after another, each
 * time it is invoked.
 */
package app.ui.handlers

import events.EventBus
import com.melderex.testapp.models.Bet

class BetNotifyAction(
    private val bet: Bet,
    private val won: Boolean
) : Function0<Unit> {
    override fun invoke(): Unit {
        val bet = bet
        val b = won
        for (listener in EventBus.listeners)
        {
            listener.onBetResult(bet, b)
        }
    }
}
