/*
 * Applies an exchange-rate payload from a broadcast. It parses the "assets" extra into
 * ExchangeRates, copies matching entries onto the shared MyApp currency holder, and appends the
 * holder's values to currencyRelevance. It then calls onUpdate on every EventBus listener. Whether
 * or not the payload step succeeded, it then checks MyApp.enabled and FragmentTradeV3.pauseTime to
 * decide whether to schedule PriceFeedUnsubscriber.
 */
package com.melderex.testapp.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import events.EventBus
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.ExchangeRates
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import app.util.AppLog
import app.navigation.JobScheduler
import app.auth.DialogDefaults

class FirebaseCloudMsgReceiver : BroadcastReceiver() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * A null context skips the payload entirely, but the scheduling check at the end still runs.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        AppLog.log("--fcmOnReceive MyApp.activeChart:${MyApp.enabled}")
        // A missing "assets" extra or null extras skip only this block; the rescheduling check
        // below still runs.
        intent.extras?.let { data ->
            val assets = data.getString("assets", null)
            if (assets == null) {
                return@let
            }
            context?.apply {
                val app = this.applicationContext as MyApp
                // Parse or apply errors are caught and the raw payload logged; fields assigned
                // before the failure keep their new values.
                try {
                    val rates = AppLog.fromJson(ExchangeRates::class.java, assets)
                    AppLog.log("--fcmOnReceive updateInfo\n " + rates.toString())
                    // When app.currency is null, nothing below runs, not even listener
                    // notification.
                    app.currency?.let {
                        AppLog.log("--fcmOnReceive instr1 " + it)
                        // Each find takes the first entry whose price.type matches; later
                        // duplicates are ignored, and a pair absent from the payload keeps its old
                        // value.
                        rates.data.find {data -> data.price.type == "AUDUSD" }?.let{item -> it.AUDUSD = item}
                        rates.data.find {data -> data.price.type == "BTCUSD" }?.let{item -> it.BTCUSD = item}
                        rates.data.find {data -> data.price.type == "EURUSD" }?.let{item -> it.EURUSD = item}
                        rates.data.find {data -> data.price.type == "JPYUSD" }?.let{item -> it.JPYUSD = item}
                        rates.data.find {data -> data.price.type == "CHFUSD" }?.let{item -> it.CHFUSD = item}
                        rates.data.find {data -> data.price.type == "RUBUSD" }?.let{item -> it.RUBUSD = item}
                        rates.data.find {data -> data.price.type == "NZDUSD" }?.let{item -> it.NZDUSD = item}
                        // All fifteen pairs are pushed, including the eight this payload never
                        // sets (AUDCAD, AUDNZD, CADJPY, EURCAD, GBPJPY, GBPUSD, USDCHF, USDJPY),
                        // which repeat their current values.
                        app.currencyRelevance?.let { instrRelevance ->
                            instrRelevance.add(instrRelevance.AUDCAD, it.AUDCAD)
                            instrRelevance.add(instrRelevance.AUDUSD, it.AUDUSD)
                            instrRelevance.add(instrRelevance.AUDNZD, it.AUDNZD)
                            instrRelevance.add(instrRelevance.BTCUSD, it.BTCUSD)
                            instrRelevance.add(instrRelevance.CADJPY, it.CADJPY)
                            instrRelevance.add(instrRelevance.EURCAD, it.EURCAD)
                            instrRelevance.add(instrRelevance.EURUSD, it.EURUSD)
                            instrRelevance.add(instrRelevance.GBPJPY, it.GBPJPY)
                            instrRelevance.add(instrRelevance.GBPUSD, it.GBPUSD)
                            instrRelevance.add(instrRelevance.USDCHF, it.USDCHF)
                            instrRelevance.add(instrRelevance.USDJPY, it.USDJPY)
                            instrRelevance.add(instrRelevance.JPYUSD, it.JPYUSD)
                            instrRelevance.add(instrRelevance.CHFUSD, it.CHFUSD)
                            instrRelevance.add(instrRelevance.RUBUSD, it.RUBUSD)
                            instrRelevance.add(instrRelevance.NZDUSD, it.NZDUSD)
                            AppLog.log("--fcmOnReceive instrRelevance2 " + AppLog.describe(app.currencyRelevance))
                        }
                        // Listeners are notified even when currencyRelevance is null.
                        EventBus.listeners.forEach {
                            it.onUpdate()
                        }
                    }
                }
                catch (err: Exception) {
                    AppLog.log("--fcmOnReceive " + assets)
                }
            }
        }
        // A pauseTime of zero never triggers the time branch. 1000 × 60 × 20 is 1,200,000 ms, so a
        // pause 1,200,001 ms old schedules the job and one exactly 1,200,000 ms old does not.
        if (!MyApp.enabled || (FragmentTradeV3.pauseTime > 0L && System.currentTimeMillis() - FragmentTradeV3.pauseTime > 1000L * 60L * 20L) ) {
            JobScheduler.schedule(DialogDefaults.jobTag, PriceFeedUnsubscriber)
        }
    }
}
