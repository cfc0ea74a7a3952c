/*
 * Shows the user's ended bets in an ItemAdapter list, in reverse of their stored order, and gives
 * the icon a ClickDispatcher click handler.
 */
package com.melderex.testapp.ui.activities

import app.actions.ClickDispatcher
import adapters.ItemAdapter
import base.BaseActivity
import com.binaryoptions.coursesapp.R
import app.databinding.ListBinding

class ActivityClosedBet() : BaseActivity(R.layout.activity_closed_bets) {
    override fun setupContent() {
        val listBinding: ListBinding = binding as ListBinding
        // reversed() returns a new list, so the stored endedBets order is left unchanged.
        listBinding.list.adapter = ItemAdapter(app.user.endedBets.reversed(), 1)
        listBinding.icon.setOnClickListener(ClickDispatcher(this, 3))
    }

    companion object {
        const val MAIN_REQUEST = 0
    }
}
