/*
 * Hosts the four main tabs, starts ads and background coroutines, and loads the app's URL config
 * from storage into UrlsCallback. While resumed, it passes trading, brokers and pick-course
 * broadcasts to MainActionReceiver. On destroy it logs session length in seconds to analytics: a
 * first-session event while the first_open preference is false, a general event every time, and a
 * not-linked event until the session is marked linked. Back either returns to the lesson screen or
 * closes the whole task.
 */
package com.melderex.testapp.ui.activities

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import callbacks.UrlsCallback
import app.media.StorageLoader
import base.BaseActivity
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.google.android.gms.ads.MobileAds
import app.databinding.BottomNavBinding
import app.dispatch.MainActionReceiver
import handlers.NavigationSync
import app.clicks.UsageTimeSaver
import app.ui.handlers.BrokersFragment
import app.ui.handlers.LearnFragment
import app.ui.handlers.SettingsFragment
import tracking.SessionTracker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivityMain() : BaseActivity(R.layout.activity_main) {
    var exitRequested = false
    val homeFragment = LearnFragment()
    val tradeFragment = FragmentTradeV3()
    val brokersFragment = BrokersFragment()
    val profileFragment = SettingsFragment()
    val adIntervalMs = 60000L
    /**
     * A single receiver object lives as long as the activity, so onResume and onDestroy register
     * and unregister the same instance.
     */
    val actionReceiver = MainActionReceiver(this, 6)
    override fun setupContent() {
        this.initAds()
        StorageLoader.loadFromUrl(this, "gs://storage-bucket.example/app_urls.json", UrlsCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The receiver stays registered through onPause, so it is removed here.
        unregisterReceiver(actionReceiver)
        val myApp = application as MyApp
        if (!preferences.getBoolean("first_open", false)) {
            val params = Bundle()
            // Session length is now minus the tracked start, in whole seconds; a session that
            // started 90500 ms ago gives 90. SessionTracker.current() must be non-null, or this
            // throws.
            val sessionTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - SessionTracker.current()!!.startTime)
            params.putString("user_id", myApp.user.id)
            params.putLong("user_time_app_first", sessionTime)
            myApp.analytics.logEvent("user_session_time_first", params)
            // commit writes synchronously, so the flag is stored before this method goes on.
            preferences.edit().putBoolean("first_open", true).commit()
        }

        run {
            val params = Bundle()
            val sessionTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - SessionTracker.current()!!.startTime)
            params.putString("user_id", myApp.user.id)
            params.putLong("user_time_app", sessionTime)
            myApp.analytics.logEvent("user_session_time", params)
        }
        // Setting linked to true afterwards means this event is logged at most once for each
        // tracked session.
        if (!SessionTracker.current()!!.linked) {
            run {
                val params = Bundle()
                val sessionTime =
                    TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - SessionTracker.current()!!.startTime)
                params.putString("user_id", myApp.user.id)
                params.putLong("user_time_not_link", sessionTime)
                myApp.analytics.logEvent("user_session_time_not_link", params)
                SessionTracker.current()!!.linked = true
            }
        }
    }

    fun initAds() {
        // SessionTracker must already have a current session; the !! throws otherwise.
        val session = SessionTracker.current()!!
        MobileAds.initialize(this)
        val startTime = System.currentTimeMillis()
        // UsageTimeSaver runs on the main dispatcher with the start time, and NavigationSync runs
        // on the default dispatcher with the bottom-nav binding.
        CoroutineScope(Dispatchers.Main).launch(block = UsageTimeSaver(this, startTime, null))
        val navBinding: BottomNavBinding = binding as BottomNavBinding
        CoroutineScope(Dispatchers.Default).launch(block = NavigationSync(this, navBinding, null))
    }

    /**
     * When exitRequested is true, the lesson activity is brought forward and the flag is reset;
     * this screen stays below it, so its receiver still serves the lesson's next request.
     * Otherwise the whole task is closed.
     */
    override fun onBackPressed() {
        if (exitRequested) {
            val goBack = Intent(this, ActivityLesson::class.java)
            goBack.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(goBack)
            exitRequested = false
        } else {
            // finishAffinity finishes this activity and every activity below it in the task.
            finishAffinity()
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        // The registration of an earlier resume is dropped first, so each broadcast arrives once.
        runCatching { unregisterReceiver(actionReceiver) }
        val intentFilter = IntentFilter()
        intentFilter.addAction("actionGoToTrading")
        intentFilter.addAction("actionGoToBrokers")
        intentFilter.addAction("actionPickCourse")
        // From Android 13 a receiver export flag is required. RECEIVER_NOT_EXPORTED limits
        // delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(actionReceiver, intentFilter)
        }
    }

    companion object {
        const val MAIN_REQUEST = 0
    }
}
