package com.melderex.testapp

import android.app.NotificationManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.media.PlayerManager
import androidx.media3.common.Player
import app.dialog.ProgressDialog
import app.taskcallbacks.InAppReviewTaskListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.testing.FakeReviewManager
import com.melderex.testapp.firebase.FirebaseCloudMsgReceiver
import com.melderex.testapp.models.Bet
import com.melderex.testapp.services.CloudMessagesService
import com.melderex.testapp.services.CurrencyUpdater
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import com.melderex.testapp.ui.activities.ActivityAdReward
import com.melderex.testapp.ui.activities.ActivityMain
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
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/** Issue 12 jobs: the reward video for coins, live prices by push, the OneSignal handler, the in-app review. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class RewardAndPushTest {

    @Test
    fun rewardVideoFollowsTheCountryPlaysFromTheServerAndCreditsCoinsOnce() {
        val host = AppHost()
        val app = host.app as MyApp
        app.createLocalUser()
        host.server.country = "RU"
        // The main screen loads the links config, asks the ip-api stand-in for the country, picks the RU video.
        host.start(Intent(app, ActivityMain::class.java))
        assertTrue(host.until({ ActivityAdReward.adUrl == "https://example.com/reward_ru.mp4" }, 10000))
        assertEquals("https://example.com/partner-ru", ActivityAdReward.adSource)
        // The video comes from the stand-in server (a one-frame PNG placeholder); media3 plays it
        // through PlayerManager to its end, where AdPlayerListener marks and announces the reward.
        host.server.video = PLACEHOLDER_FRAME
        ActivityAdReward.adUrl = host.server.videoUrl()
        val ad = host.start(Intent(app, ActivityAdReward::class.java)) as ActivityAdReward
        assertEquals(host.server.videoUrl(), PlayerManager.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(host.until({ ad.rewarded == true }, 10000))
        assertEquals(Player.STATE_ENDED, PlayerManager.player.playbackState)
        assertEquals("Reward received", ShadowToast.getTextOfLatestToast())
        val before = app.user.balance
        ad.closeButton.performClick()
        assertEquals(before + ActivityAdReward.REWARD_COINS, app.user.balance)
        assertTrue(ad.isFinishing)
        ad.onBackPressedDispatcher.onBackPressed()
        assertEquals(before + ActivityAdReward.REWARD_COINS, app.user.balance)
        host.close()
    }

    @Test
    fun pushedRatesReachTheTradeListenersAndAStaleFeedIsUnsubscribed() {
        val host = AppHost()
        val app = host.app as MyApp
        app.createLocalUser()
        var updates = 0
        val listener = object : PracticeCallbacks {
            override fun onRatesUpdated() {
                updates++
            }

            override fun onBetPlaced(bet: Bet, duration: Int) {}
        }
        EventBus.register(listener)
        // A new token is kept for the feed subscription.
        Robolectric.buildService(CloudMessagesService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", app.fcmToken)
        host.server.subscriptions.add("com.binaryoptions.coursesapp|your-firebase-project-id|token-1")
        // A data message with the rates: the EURUSD rate moves, the listeners hear of it.
        MyApp.enabled = false
        val point = StandInServer.point("EURUSD", 1_700_000_000L)
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("assets", "{\"data\":[$point]}")
        FirebaseCloudMsgReceiver().onReceive(app, message)
        assertEquals(StandInServer.price("EURUSD", 1_700_000_000L), app.currency!!.EURUSD!!.price.rate, 0f)
        assertEquals(1, updates)
        // Nobody trades (not enabled): the scheduled job unsubscribes the token from the feed.
        assertTrue(host.until({ host.server.subscriptions.isEmpty() }, 10000))
        EventBus.unregister(listener)
        host.close()
    }

    @Test
    fun oneSignalNotificationsGoToCurrencyUpdaterWhichSuppressesThem() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        // The app start registered the manifest's handler with OneSignal.
        val handler = field(OneSignal::class.java, "remoteNotificationReceivedHandler").get(null)
        assertTrue(handler is CurrencyUpdater)
        // A received notification, as OneSignal hands it on: completed without a notification to show.
        val payload = JSONObject().put("alert", "EURUSD moved").put("custom", JSONObject().put("i", "n-1").toString())
        val notification = newInstance(OSNotification::class.java, arrayOf(JSONObject::class.java), payload)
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
        assertTrue(field(OSNotificationReceivedEvent::class.java, "isComplete").get(event) as Boolean)
        ShadowLooper.idleMainLooper()
        assertEquals(0, Shadows.shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun inAppReviewRequestReachesTheReviewFlowResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val progress = ProgressDialog(activity)
        progress.show()
        // Play's own test manager answers the review request and the review flow.
        val manager = FakeReviewManager(activity)
        var done = false
        (manager.requestReviewFlow() as Task<Any?>)
            .addOnCompleteListener(InAppReviewTaskListener(progress, manager, activity, { done = true }, 0))
        ShadowLooper.idleMainLooper()
        assertFalse(progress.isShowing)
        assertTrue(done)
    }

    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    private fun <T> newInstance(cls: Class<T>, types: Array<Class<*>>, vararg args: Any?): T =
        cls.getDeclaredConstructor(*types).apply { isAccessible = true }.newInstance(*args)

    private companion object {
        /** A 2x2 PNG: the image extractor gives media3 one frame to show. */
        val PLACEHOLDER_FRAME = byteArrayOf(
            -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 2, 0, 0, 0, 2, 8, 2, 0, 0, 0,
            -3, -44, -102, 115, 0, 0, 0, 16, 73, 68, 65, 84, 120, -100, 99, 80, 72, 56, 0, 68, 12, 16, 10, 0, 32,
            -114, 5, 1, -25, -39, -109, 123, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126
        )
    }
}
