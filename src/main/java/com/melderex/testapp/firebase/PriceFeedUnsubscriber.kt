/*
 * Called as a plain function, it reaches the app through the default FirebaseApp's context and
 * asks the server to stop pushing prices to the stored FCM token.
 */
package com.melderex.testapp.firebase

import app.callbacks.Callback
import app.network.ApiClient
import com.google.firebase.FirebaseApp
import com.melderex.testapp.MyApp

/**
 * Stops the live price pushes while nobody trades (scheduled by FirebaseCloudMsgReceiver):
 * unsubscribes the app's FCM token from the price feed, as the trade screen does when it closes.
 */
object PriceFeedUnsubscriber : () -> Unit {
    override fun invoke() {
        val app = FirebaseApp.getInstance().applicationContext as MyApp
        // With no token stored yet, no request is sent.
        app.fcmToken?.let { token ->
            ApiClient().unsubscribeFcmToken(token, Callback.ON_SUCCESS, Callback.ON_FAILURE)
        }
    }
}
