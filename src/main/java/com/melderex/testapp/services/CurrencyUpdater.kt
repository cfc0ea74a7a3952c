/*
 * Handles OneSignal notifications that arrive while the app runs, completing each one with null
 * and logging its body. The companion holds one currency and relevance pair that all instances
 * share, and setCurrencies replaces both together.
 */
package com.melderex.testapp.services

import android.content.Context
import com.melderex.testapp.models.Currency
import com.melderex.testapp.models.CurrencyRelevance
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import app.util.AppLog

class CurrencyUpdater : OneSignal.OSRemoteNotificationReceivedHandler {
    companion object {
        private var currencies: Currency? = null
        private var relevance: CurrencyRelevance? = null
        fun setCurrencies(currencies: Currency?, relevance: CurrencyRelevance?) {
            Companion.currencies = currencies
            Companion.relevance = relevance
        }
    }

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: OSNotificationReceivedEvent) {
        // Completing with null ends OneSignal's processing of the notification without displaying
        // it.
        notificationReceivedEvent.complete(null)
        AppLog.log("NotificationReceived " + notificationReceivedEvent.notification.body)
    }
}
