/*
 * Steers link loading in the lesson WebView. URLs containing the fragment's siteFilter or under
 * the app's assets load in place, and a URL containing tradingTag switches to ActivityMain. Any
 * other link is logged to analytics and handed to an outside app. The progress bar is hidden 200
 * ms after each page finishes.
 */
package app.ui.handlers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.melderex.testapp.ui.activities.ActivityLesson
import com.melderex.testapp.ui.activities.ActivityMain
import databinding.FragmentLessonBinding
import app.util.AppLog
import tracking.SessionTracker
import java.util.concurrent.TimeUnit

internal class LessonWebViewClient : WebViewClient {
    private val fragment: LessonFragment
    private val binding: FragmentLessonBinding
    companion object {
        val flag = 0
    }
    override fun onPageFinished(webView: WebView?, str: String?) {
        super.onPageFinished(webView, str)
        // Posting to the main looper keeps the view change on the UI thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.visibility = View.GONE
        }, 200)
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, data: WebResourceRequest?): Boolean {
        // The !! throws if no request is passed.
        val url = data!!.url.toString()
        AppLog.log("shouldOverrideUrlLoading url: $url")
        if (url.contains(fragment.siteFilter) || url.startsWith("file:///android_asset/")) {
            webView?.loadUrl(url)
        }
        else if (url.contains(fragment.tradingTag))
        {
            // keyBackToLessons travels with the broadcast, and FLAG_ACTIVITY_REORDER_TO_FRONT
            // brings a running ActivityMain forward rather than adding another.
            val broadcastIntent = Intent()
            broadcastIntent.action = "actionGoToTrading"
            broadcastIntent.putExtra("keyBackToLessons", true)
            (fragment.parentActivity() as ActivityLesson).sendBroadcast(broadcastIntent)

            val intent = Intent(fragment.getContext(), ActivityMain::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            fragment.startActivity(intent)
            return true
        }
        else
        {
            val app = fragment.app()

            val uri = Uri.parse(url).toString()

            val bundle = Bundle()
            val now = System.currentTimeMillis()
            // The !! requires a current session; the elapsed time is truncated to whole seconds,
            // e.g. 95,400 ms gives 95.
            val start = SessionTracker.current()!!.startTime
            val seconds = TimeUnit.MILLISECONDS.toSeconds(now - start)
            bundle.putString("user_click", app.user().id)
            bundle.putLong("user_time_app", seconds)

            bundle.putString("user_click_link", uri)
            Log.e("set_event_link", uri)
            app.analytics().logEvent("lessons_link_event", bundle)

            // registerLinkClick gets the same parsed URL string that was logged.
            app.registerLinkClick(uri)

            try {
                webView?.context?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // No installed app opens this link, so the lesson stays as it is.
            }
            // Returning true tells the WebView not to load the link itself, since it was handed to
            // another app.
            return true
        }

        return false
    }

    internal constructor(fragment: LessonFragment, binding: FragmentLessonBinding) {
        this.fragment = fragment
        this.binding = binding
    }
}
