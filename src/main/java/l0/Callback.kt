package l0

import app.callbacks.Callback as LoggingCallback
import app.network.ApiClient
import com.google.firebase.FirebaseApp
import com.melderex.testapp.MyApp

/**
 * Stops the live price pushes while nobody trades (scheduled by FirebaseCloudMsgReceiver):
 * unsubscribes the app's FCM token from the price feed, as the trade screen does when it closes.
 */
object Callback : () -> Unit {
    override fun invoke() {
        val app = FirebaseApp.getInstance().applicationContext as MyApp
        app.fcmToken?.let { token ->
            ApiClient().unsubscribeFcmToken(token, LoggingCallback.ON_SUCCESS, LoggingCallback.ON_FAILURE)
        }
    }
}
