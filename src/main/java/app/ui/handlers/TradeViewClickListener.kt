/*
 * Handles two kinds of click on the trading screen. Action 0 opens ChartTimeDialog with the
 * fragment's current period and an ActionDispatcher with code 6. Every other code opens the coin
 * flow while briefly locking the clicked view.
 */
package app.ui.handlers

import android.view.View
import app.databinding.AbstractTradeBinding
import app.dialog.ChartTimeDialog
import app.dialog.PickerDialog
import app.navigation.ActionDispatcher
import app.views.LayoutRunnable
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.melderex.testapp.ui.fragments.tvBalance

class TradeViewClickListener(
    val fragment: FragmentTradeV3,
    val binding: AbstractTradeBinding,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                ChartTimeDialog(
                    fragment.requireActivity(),
                    fragment.periodMillis,
                    ActionDispatcher(6, fragment, binding)
                )
            }

            else -> {
                // Block repeated clicks for a second
                v!!.isClickable = false
                // After 1000 ms, LayoutRunnable is run with the view and code 3.
                v.postDelayed(LayoutRunnable(v, 3), 1000)
                // keyCoinsAdNote defaults to false, so the picker with TradeCoinsAction opens
                // until that flag is stored as true. After that, the balance popup is shown
                // instead.
                if(fragment.prefs().getBoolean("keyCoinsAdNote", false)) {
                    fragment.showBalancePopup(binding.tvBalance)
                } else PickerDialog(
                    fragment.requireActivity(),
                    TradeCoinsAction(fragment, binding, 0),
                    0
                )
            }
        }
    }
}
