/*
 * Runs as a two-argument callback whose action is fixed by kind when it is built. Kind 0 judges a
 * newly placed practice bet against the owning PracticeFragment's conditions. Any other kind
 * settles a finished bet on a FragmentTradeV3 screen. Both branches cast their untyped arguments,
 * so callers must pass the pair that branch expects: a Bet with a Number for kind 0, or a Bet with
 * a Boolean otherwise. The settle path records history, credits winnings, counts a run of wins in
 * the fragment's pendingCount and then builds a CloseDealDialog.
 */
package app.ui.handlers

import app.dialog.CloseDealDialog
import app.dialog.PickerDialog
import base.BaseFragment
import com.melderex.testapp.models.Bet
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import app.util.AppLog

/**
 * owner must be a PracticeFragment when kind is 0 and a FragmentTradeV3 otherwise, because invoke
 * casts it to match the branch.
 */
class BetHandler(
    val owner: BaseFragment<*, *>,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val bet = p1 as Bet
                val bs = (p2 as Number).toInt()
                val fragment = owner as PracticeFragment

                // a bet counts only if it satisfies every condition of the practice
                val conditions = fragment.practice.conditions
                val conTime = conditions.betsTimeS
                val conTimeclose = conditions.betSecondsMax
                val conAmount = conditions.betsAmount
                val conToUp = conditions.isToUp
                val conIndicator = conditions.indicatorType
                // A null condition imposes nothing. For example, betsTimeS = 60 with the other
                // conditions null accepts bs = 60 and rejects bs = 30, whatever the amount or
                // direction.
                var isCompleted = (conTime == null || conTime == bs) &&
                        (conTimeclose == null || bs <= conTimeclose) &&
                        (conAmount == null || conAmount == bet.amount) &&
                        (conToUp == null || conToUp == bet.isUp)
                // The indicator condition holds only if the view model has at least one indicator
                // whose sets.type equals it.
                if (conIndicator != null) {
                    val indicator = fragment.viewModel().indicators.any { it.sets.type == conIndicator }
                    AppLog.log(fragment.logTag + "Indicator contains " + conIndicator + " = $indicator")
                    isCompleted = isCompleted && indicator
                }
                // Only bets that pass every check enter placedBets, which onBetEnded later scans.
                // checkTaskCompletion runs either way.
                if (isCompleted) {
                    fragment.placedBets.add(bet)
                }
                fragment.checkTaskCompletion()
            }

            else -> {
                val bet = p1 as Bet
                val profitable = p2 as Boolean
                try {
                    val fragTrading = owner as FragmentTradeV3
                    fragTrading.viewModel().addBetToHistory(
                        fragTrading.viewModel().selectedCurrency.label,
                        bet,
                        profitable,
                        fragTrading.viewModel().selectedCurrency
                    )
                    if (profitable) {
                        // A win credits twice the bet amount, so a bet of 10 adds 20.
                        fragTrading.viewModel().addBalance(bet.amount * 2)
                        fragTrading.pendingCount++
                        // three wins in a row
                        if (fragTrading.pendingCount == 3) {
                            // The counter restarts at 0 after reaching 3, so six straight wins
                            // reach this block twice. Once tagWinStreakDialog is stored, later
                            // streaks skip the dialog.
                            fragTrading.pendingCount = 0
                            AppLog.log("winStreakUrl: " + fragTrading.viewModel().winStreakUrl)
                            val winStreakUrl = fragTrading.viewModel().winStreakUrl
                            if (!winStreakUrl.isNullOrEmpty()
                                && !fragTrading.hostActivity().isDestroyed
                                && !fragTrading.prefs().getBoolean("tagWinStreakDialog", false)
                            ) {
                                // The flag is stored before the PickerDialog is constructed.
                                fragTrading.prefs()
                                    .edit()
                                    .putBoolean("tagWinStreakDialog", true)
                                    .apply()
                                PickerDialog(
                                    fragTrading.hostActivity(),
                                    TradeDataAction(fragTrading, 1),
                                    2,
                                )
                            }
                        }
                    } else {
                        // A loss breaks the run, so the count toward 3 starts over.
                        fragTrading.pendingCount = 0
                    }
                    fragTrading.updateBalanceText()

                    // Dialogs are built only while the host activity is not destroyed, because a
                    // destroyed activity cannot show a window.
                    if (!fragTrading.hostActivity().isDestroyed) {
                        CloseDealDialog(
                            fragTrading.hostActivity(),
                            profitable,
                            fragTrading.viewModel().selectedCurrency,
                            bet.amount,
                            BetNotifyAction(bet, profitable),
                        )
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

}
