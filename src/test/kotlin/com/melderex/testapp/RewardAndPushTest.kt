/*
 * Robolectric tests that follow three paths. In the first, an FCM token and a data message
 * carrying rates go through CloudMessagesService and FirebaseCloudMsgReceiver into app.currency
 * and the PracticeCallbacks listeners on EventBus, and a scheduled job then empties the server's
 * subscription set. In the second, the OneSignal received-notification handler registered at app
 * start gets a notification. In the third, InAppReviewTaskListener closes a ProgressDialog and
 * calls back after Play's FakeReviewManager answers or after a request fails. Only the first test
 * builds an AppHost, and it closes it at the end; the other two use Robolectric's application or a
 * bare Activity. The two private helpers open private fields and constructors by reflection, so
 * the test can read OneSignal's registered handler and build a notification event itself.
 */
package com.melderex.testapp

import android.app.NotificationManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.dialog.ProgressDialog
import app.taskcallbacks.InAppReviewTaskListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.testing.FakeReviewManager
import com.melderex.testapp.firebase.FirebaseCloudMsgReceiver
import com.melderex.testapp.models.Bet
import com.melderex.testapp.services.CloudMessagesService
import com.melderex.testapp.services.CurrencyUpdater
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import events.EventBus
import events.PracticeCallbacks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

/** Issue 12 jobs (the reward video is in TradingJobsTest, from its Trade tab): live prices by push, the OneSignal handler, the in-app review. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class RewardAndPushTest {

    @Test
    fun pushedRatesReachTheTradeListenersAndAStaleFeedIsUnsubscribed() {
        val host = AppHost()
        val app = host.app as MyApp
        app.createLocalUser()
        // Counts onRatesUpdated calls; the assertion after the first message expects exactly one,
        // so a doubled delivery would fail it.
        var updates = 0
        val listener = object : PracticeCallbacks {
            override fun onRatesUpdated() {
                updates++
            }

            // Bets play no part here, so this callback does nothing.
            override fun onBetPlaced(bet: Bet, duration: Int) {}
        }
        // EventBus is reached statically, so the listener is unregistered at the end and does not
        // outlive this test.
        EventBus.register(listener)
        // A new token is kept for the feed subscription.
        Robolectric.buildService(CloudMessagesService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", app.fcmToken)
        // The key joins package, project id and token with '|'; it is added by hand so the later
        // wait can only pass if the job removes it.
        host.server.subscriptions.add("com.binaryoptions.coursesapp|your-firebase-project-id|token-1")
        // A data message with the rates: the EURUSD rate moves, the listeners hear of it.
        MyApp.enabled = false
        // The point and the expected price both come from StandInServer for the same asset and
        // timestamp, so the assertion does not depend on a literal rate.
        val point = StandInServer.point("EURUSD", 1_700_000_000L)
        // The rates travel as a JSON string in the 'assets' extra: an object whose data array
        // holds the one point.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("assets", "{\"data\":[$point]}")
        // The receiver is called directly with the app as its context; no broadcast is sent.
        FirebaseCloudMsgReceiver().onReceive(app, message)
        // With a delta of 0 the stored rate must equal the price exactly; the !! operators throw,
        // failing the test, if currency or its EURUSD entry was never filled.
        assertEquals(StandInServer.price("EURUSD", 1_700_000_000L), app.currency!!.EURUSD!!.price.rate, 0f)
        assertEquals(1, updates)
        // Nobody trades (not enabled): the scheduled job unsubscribes the token from the feed.
        assertTrue(host.until({ host.server.subscriptions.isEmpty() }, 10000))
        // A message without rates: the job is scheduled all the same.
        host.server.subscriptions.add("com.binaryoptions.coursesapp|your-firebase-project-id|token-1")
        FirebaseCloudMsgReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "feed"))
        assertTrue(host.until({ host.server.subscriptions.isEmpty() }, 10000))
        EventBus.unregister(listener)
        host.close()
    }

    @Test
    fun oneSignalNotificationsGoToCurrencyUpdaterWhichSuppressesThem() {
        // This is the application Robolectric started for the test, not an AppHost, so the handler
        // comes from the normal app start.
        val app = RuntimeEnvironment.getApplication() as MyApp
        // The app start registered the manifest's handler with OneSignal.
        val handler = field(OneSignal::class.java, "remoteNotificationReceivedHandler").get(null)
        assertTrue(handler is CurrencyUpdater)
        // A received notification, as OneSignal hands it on: completed without a notification to show.
        val payload = JSONObject().put("alert", "EURUSD moved").put("custom", JSONObject().put("i", "n-1").toString())
        val notification = newInstance(OSNotification::class.java, arrayOf(JSONObject::class.java), payload)
        // The last parameter type is the boxed java.lang.Long, so the lookup matches a Long
        // parameter rather than a primitive long; the time is passed in seconds.
        val controller = newInstance(
            OSNotificationController::class.java,
            arrayOf(Context::class.java, OSNotification::class.java, JSONObject::class.java,
                Boolean::class.java, Boolean::class.java, java.lang.Long::class.java),
            app, notification, payload, false, true, System.currentTimeMillis() / 1000
        )
        val event = newInstance(
            OSNotificationReceivedEvent::class.java,
            arrayOf(OSNotificationController::class.java, OSNotification::class.java), controller, notification
        )
        (handler as CurrencyUpdater).remoteNotificationReceived(app, event)
        // isComplete is private in OSNotificationReceivedEvent; true means the handler finished
        // with the event during the call.
        assertTrue(field(OSNotificationReceivedEvent::class.java, "isComplete").get(event) as Boolean)
        // Runs the work posted to the main looper first, so any notification posted there would be
        // counted below.
        ShadowLooper.idleMainLooper()
        // Zero notifications in the shadow manager shows that the event was completed with nothing
        // to display.
        assertEquals(0, Shadows.shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun inAppReviewRequestReachesTheReviewFlowResult() {
        // setup() takes the activity through create, start and resume, so the dialog has a window
        // to show in.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val progress = ProgressDialog(activity)
        // Shown first, so the later check proves that the listener dismissed it.
        progress.show()
        // Play's own test manager answers the review request and the review flow.
        val manager = FakeReviewManager(activity)
        var done = false
        (manager.requestReviewFlow() as Task<Any?>)
            .addOnCompleteListener(InAppReviewTaskListener(progress, manager, activity, { done = true }, 0))
        // Listeners added without an executor run on the main thread, so idling the main looper
        // delivers the request result and then the flow result.
        ShadowLooper.idleMainLooper()
        assertFalse(progress.isShowing)
        assertTrue(done)
        // A failed request (offline) goes on without the review.
        done = false
        // The task passed in has already failed through Tasks.forException, and onComplete is
        // called directly, so done is checked without idling the looper.
        InAppReviewTaskListener(progress, manager, activity, { done = true }, 0).onComplete(Tasks.forException(Exception("offline")))
        assertTrue(done)
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, including private ones;
     * isAccessible lets get read them.
     */
    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    /**
     * The types array selects the constructor overload, and args are spread in the same order; a
     * mismatch throws NoSuchMethodException.
     */
    private fun <T> newInstance(cls: Class<T>, types: Array<Class<*>>, vararg args: Any?): T =
        cls.getDeclaredConstructor(*types).apply { isAccessible = true }.newInstance(*args)
}
