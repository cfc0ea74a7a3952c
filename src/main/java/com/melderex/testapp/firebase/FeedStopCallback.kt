package com.melderex.testapp.firebase

import app.callbacks.Callback
import app.network.ApiClient
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Stops the live price pushes while nobody trades: unsubscribes this device's FCM token from the
 * price feed, as the trade screen does when it closes.
 */
object FeedStopCallback : () -> Unit {
    override fun invoke() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            ApiClient().unsubscribeFcmToken(token, Callback.ON_SUCCESS, Callback.ON_FAILURE)
        }
    }
}
