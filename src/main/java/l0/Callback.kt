package l0

import app.callbacks.Callback as LoggingCallback
import app.network.ApiClient
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Stops the live price pushes while nobody trades (scheduled by FirebaseCloudMsgReceiver):
 * unsubscribes this device's FCM token from the price feed, as the trade screen does when it
 * closes.
 */
object Callback : () -> Unit {
    override fun invoke() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            ApiClient().unsubscribeFcmToken(token, LoggingCallback.ON_SUCCESS, LoggingCallback.ON_FAILURE)
        }
    }
}
