package com.melderex.testapp.services

import android.content.Context
import com.melderex.testapp.models.Currency
import com.melderex.testapp.models.CurrencyRelevance
import com.onesignal.c4_2
import com.onesignal.r2_2
import com.onesignal.a
import com.onesignal.d
import com.onesignal.h
import app.util.AppLog

class CurrencyUpdater : c4_2 {
    companion object {
        private var currencies: Currency? = null
        private var relevance: CurrencyRelevance? = null
        /**
         * Both shared fields are replaced together, and passing null for either one clears it.
         */
        fun setCurrencies(currencies: Currency?, relevance: CurrencyRelevance?) {
            Companion.currencies = currencies
            Companion.relevance = relevance
        }
    }

    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: r2_2) {
        // This runs before the log line, and the event's fields are still read afterwards.
        notificationReceivedEvent.a(null)
        AppLog.log("NotificationReceived " + notificationReceivedEvent.d.h)
    }
}
