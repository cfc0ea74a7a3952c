/*
 * Plays a rewarded video ad full screen and credits coins when the viewer closes it after earning
 * the reward. Callers set the companion's adUrl and adSource before starting the activity.
 * onCreate builds an ExoPlayer through PlayerManager, stores it as the shared player, and wires
 * the click, back-press and player listeners. The lifecycle methods then pause, resume and release
 * that shared player. The companion also posts ad caching to the main thread and starts a country
 * lookup whose result goes to AdResultHandler.
 */
package com.melderex.testapp.ui.activities

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.ImageView
import android.widget.Toast
import app.dispatch.MainThreadTask
import app.dispatch.BackPressAction
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import base.AdLoadCallback
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.AdRewardVideoUrlModel
import com.melderex.testapp.models.UrlsModel
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.CountryCode
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.gson.GsonBuilder
import app.dispatch.ViewLookupActivity
import handlers.ActivityClickListener
import handlers.AdResultHandler
import app.network.ApiService
import app.network.ApiCallback
import app.network.LoggingInterceptor
import okhttp3.OkHttpClient
import app.media.AdPlayerListener
import app.media.PlayerManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rewards.RewardCallback
import app.util.AppLog
import java.util.Locale
import java.util.concurrent.TimeUnit

open class ActivityAdReward() : ViewLookupActivity() {
    lateinit var instance: ActivityAdReward
    lateinit var loadingSpinner: CircularProgressIndicator
    lateinit var loadingBar: LinearProgressIndicator
    lateinit var playerView: PlayerView
    lateinit var closeButton: ImageView
    /**
     * The field is nullable, but close() credits coins only when it is exactly true. close() then
     * resets it to false, so a second close credits nothing.
     */
    var rewarded: Boolean? = false

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // Both adUrl and adSource must be non-null and non-empty. Otherwise a toast is shown and
        // the activity finishes without setting a layout, so the lateinit views are never
        // assigned.
        if (adUrl != null && !adUrl!!.isEmpty() && adSource != null && !adSource!!.isEmpty()) {
            this.window.decorView.systemUiVisibility = 4098
            setContentView(R.layout.activity_ad_reward_video_v2)
            loadingSpinner = findViewById(R.id.progressBarLoading)
            loadingBar = findViewById(R.id.progress)
            playerView = findViewById(R.id.playerView)
            closeButton = findViewById(R.id.close)
            closeButton.setOnClickListener(ActivityClickListener(this,0))
            this.onBackPressedDispatcher
                .addCallback(BackPressAction(2, this, true))
            playerView.setOnClickListener(ActivityClickListener(this,1))
            val rewardCallback = RewardCallback(this)

            // adUrl is known to be non-null here because of the check above.
            val newPlayer: ExoPlayer = PlayerManager.createPlayer(playerView.getContext(), adUrl, true)
            // The new player replaces the shared PlayerManager.player. onPause, onResume and
            // onDestroy all act on this shared instance rather than on a local one.
            PlayerManager.player = newPlayer

            newPlayer.addListener(AdPlayerListener(rewardCallback, 0))
            // setPlayWhenReady comes before prepare, so playback starts as soon as enough media is
            // buffered.
            PlayerManager.player.setPlayWhenReady(true)
            PlayerManager.player.prepare()
            // The last frame stays on screen when the player is reset, instead of the view going
            // blank.
            playerView.setKeepContentOnPlayerReset(true)
            playerView.setPlayer(PlayerManager.player)
            PlayerManager.player.setRepeatMode(Player.REPEAT_MODE_OFF)
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        } else {
            // instance was assigned at the top of onCreate, so it works as the toast's context
            // even though no layout was set.
            Toast.makeText(instance, "URL not found", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    final override fun onPause() {
        super.onPause()
        // Paused whether it plays or still buffers, so a buffering ad does not start playing in
        // the background; onResume starts it again.
        if (PlayerManager.player != null) {
            PlayerManager.player.setPlayWhenReady(false)
            AppLog.log("ExoPlayer_ pause() state: " + PlayerManager.player.playbackState)
        }
    }

    final override fun onResume() {
        super.onResume()
        if (PlayerManager.player != null) {
            AppLog.log("ExoPlayer_ play() isPlaying: " + PlayerManager.player.isPlaying)
            // A player that is still buffering also reports not playing, so it is told to play
            // here too.
            if (!PlayerManager.player.isPlaying) {
                PlayerManager.player.setPlayWhenReady(true)
                AppLog.log("ExoPlayer_ play()")
            }
        }
    }

    public final override fun onDestroy() {
        super.onDestroy()
        // Clearing the static loader drops the companion's hold on the callback after this screen
        // is gone.
        adLoader = null
        PlayerManager.release()
    }

    // Leaves the ad; a video watched to the end first credits the reward coins, once.
    fun close() {
        // Comparing with == true skips both false and null.
        if (rewarded == true) {
            (application as MyApp).addBalance(REWARD_COINS)
            rewarded = false
        }
        finish()
    }

    companion object {
        /**
         * adUrl and adSource are shared static state. onDestroy does not clear them, so a later
         * launch reuses them unless a caller replaces them.
         */
        var adUrl: String? = null
        var adSource: String? = null
        var adLoader: AdLoadCallback? = null

        // Coins credited for an ad watched to the end.
        const val REWARD_COINS = 100

        /**
         * A null or empty sourceUrl is ignored. Any other URL is posted as a MainThreadTask to the
         * main looper, so this can be called from any thread.
         */
        fun loadAdIntoCache(context: Context?, sourceUrl: String?) {
            AppLog.log("adLoadIntoCache url: $sourceUrl")
            if (sourceUrl != null && !sourceUrl.isEmpty()) {
                Handler(Looper.getMainLooper()).post(MainThreadTask(context,sourceUrl,12))
            }
        }

        /**
         * Returns at once when urls has no reward video entry. Otherwise it asks ip-api.com for
         * the country code, with 5-second connect and read timeouts. Both outcomes go to
         * AdResultHandler instances that also carry the device locale's country.
         */
        fun loadRewardConfig(main: ActivityMain, urls: UrlsModel) {
            val rewardVideoUrl: AdRewardVideoUrlModel = urls.adRewardVideoUrl ?: return
            AppLog.log("rewardVideoUrlModel: $rewardVideoUrl")
            val clientCountry = Locale.getDefault().country
            val tm = main.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The network country is only logged; the handlers receive the locale country.
            AppLog.log("loadConfig code: " + tm.networkCountryIso)
            val baseUrl = "http://ip-api.com/"
            // Retrofit needs the base URL to end with a slash
            val url = if (!baseUrl.endsWith("/")) "$baseUrl/" else baseUrl

            // Gson instance for the converter factory
            val gson = GsonBuilder().setLenient().create()

            // The lenient Gson passed to the converter accepts JSON that strict parsing would
            // reject.
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(LoggingInterceptor())
                        .readTimeout(5, TimeUnit.SECONDS)
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .build()
                )
                .build()
            // The two handlers differ only in their last argument, 0 and 1, and ApiCallback
            // receives them in that order.
            val callback = ApiCallback<CountryCode>(
                AdResultHandler(
                    clientCountry,
                    rewardVideoUrl,
                    main,
                    0
                ),
                AdResultHandler(clientCountry, rewardVideoUrl, main,1)
            )
            // enqueue runs the request asynchronously, so this method returns before the country
            // is known.
            retrofit.create(ApiService::class.java).getCountryCode().enqueue(callback)
        }
    }
}
