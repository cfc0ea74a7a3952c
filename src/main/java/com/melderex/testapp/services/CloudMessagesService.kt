package com.melderex.testapp.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.util.AppLog
import com.melderex.testapp.MyApp

class CloudMessagesService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    /**
     * Only the arrival of a new token is logged; the token value itself never reaches the log.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLog.log("newFirebaseToken received")
        // The app keeps the current token; the price feed subscribes with it.
        (application as MyApp).fcmToken = token
    }
}
