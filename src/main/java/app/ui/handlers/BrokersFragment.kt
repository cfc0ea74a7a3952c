/*
 * Shows the brokers screen: it logs an analytics event, titles the screen with the current month,
 * then resolves a country code and loads that country's brokers file from Firebase Storage.
 * setupScreen asks a country-lookup API through Retrofit. When the lookup fails or returns an
 * unknown code, it uses the telephony network's country ISO instead, and it passes the lowercased
 * code to fetchBrokers. fetchBrokers requests the country file's download URL. On failure,
 * BrokersFallbackListener swaps in the default file and calls loadBrokersFromUrl, which streams
 * it. The same after callback is passed along each path.
 */
package app.ui.handlers

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import base.BaseFragment
import app.databinding.AbstractBrokersBinding
import app.listeners.SuccessListener
import app.navigation.ActionDispatcher
import app.navigation.MultiLambda
import app.network.ApiService
import app.network.ApiCallback
import app.network.LoggingInterceptor
import app.taskcallbacks.AuthTaskListener
import app.util.AppLog
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.CountryCode
import com.melderex.testapp.ui.activities.ActivityMain
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.google.gson.GsonBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tracking.SessionTracker

class BrokersFragment :
    BaseFragment<AbstractBrokersBinding, ActivityMain>(R.layout.fragment_broker) {

    /**
     * Streams the file at url and hands the finished task to AuthTaskListener with kind 5 and the
     * after callback. It returns at once if the fragment is no longer added, so a late fallback
     * after leaving the screen starts no download.
     */
    fun loadBrokersFromUrl(url: String?, after: (Any?) -> Unit) {
        AppLog.log("loadBrokers")
        if (!isAdded) return
        val listRef = Firebase.storage.getReferenceFromUrl(url)
        listRef.getStream()
            .addOnCompleteListener(AuthTaskListener(5, this, after))
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Builds the country file name from code, so "de" gives a name ending in _de.json, and a
         * null code is written in as the text null. The URL is kept in a Ref.ObjectRef shared with
         * both listeners, so the fallback can overwrite it with the default file.
         */
        fun fetchBrokers(self: BrokersFragment, code: String?, onLoad: (Any?) -> Unit) {
            val fileUrl = Ref.ObjectRef<String?>()
            fileUrl.element = "gs://sample-bucket.example/app_brokers_${code}.json"
            AppLog.log("Country code = $code")
            val listRef = Firebase.storage.getReferenceFromUrl(fileUrl.element!!)
            listRef.downloadUrl
                .addOnSuccessListener(
                    SuccessListener(
                        MultiLambda(self, fileUrl, onLoad, 4),
                        4
                    )
                )
                .addOnFailureListener(BrokersFallbackListener(fileUrl, self, onLoad))
        }
    }

    override fun setupScreen() {
        val myApp = myApp()
        val bundle = Bundle()
        val now = System.currentTimeMillis()
        // The !! throws if no session is tracked. The elapsed time is truncated to whole seconds,
        // so 90500 ms gives 90.
        val sessionStart = SessionTracker.current()!!.startTime
        val userTime = (TimeUnit.MILLISECONDS.toSeconds(now - sessionStart))
        bundle.putString("user_click", myApp.user.id)
        bundle.putLong("user_time_app", userTime)
        bundle.putString("user_location", MyApp.getCountryCode(myApp.getApplicationContext()))
        val code = MyApp.getCountryCode(myApp.getApplicationContext())
        if (code != null) Log.e("set_event_brokers", code)
        myApp.getAnalytics().logEvent("brokers_screen_is_open", bundle)
        val calendar = Calendar.getInstance(Locale(myApp().userLang.code))
        val sdf = SimpleDateFormat("LLLL yyyy", Locale(myApp().userLang.code))
        var monthName = sdf.format(calendar.time)
        // Uppercases only the first letter and lowercases the rest with Locale.ROOT, so a locale
        // that formats month names in lowercase still gets a capital initial.
        monthName = monthName.substring(0, 1).uppercase(Locale.ROOT) +
            monthName.substring(1).lowercase(Locale.ROOT)
        binding.dateTitle.text = monthName
        binding.progressBar.visibility = View.VISIBLE
        val after = ActionDispatcher(3, binding, binding.brokersList)
        val fileUrl = Ref.ObjectRef<String?>()
        fileUrl.element = ""
        val telephonyManager =
            (hostActivity() as ActivityMain).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        AppLog.log("brokers")
        // Gson instance for the response converter
        val gson = GsonBuilder().setLenient().create()
        val builder = Retrofit.Builder()
        builder.baseUrl("http://ip-api.com/")
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        val okBuilder = OkHttpClient.Builder()
        okBuilder.addInterceptor(LoggingInterceptor())
        // A timeout of five seconds ends in onFailure, which then uses the network ISO, so a slow
        // lookup cannot stall the screen for long.
        okBuilder.readTimeout(5, TimeUnit.SECONDS)
        okBuilder.connectTimeout(5, TimeUnit.SECONDS)
        builder.client(okBuilder.build())
        val apiService = builder.build().create(ApiService::class.java)
        apiService.getCountryCode().enqueue(
            ApiCallback(
                onSuccess = { response: Response<CountryCode> ->
                    AppLog.log("brokers 1")
                    val remoteCode = response.body()?.countryCode
                    val cc = if (response.isSuccessful && remoteCode != null && isCountryCode(remoteCode)) {
                        remoteCode.lowercase(Locale.ROOT)
                    } else {
                        telephonyManager.getNetworkCountryIso().lowercase(Locale.ROOT)
                    }
                    fileUrl.element = cc
                    fetchBrokers(this, cc, after)
                    kotlin.Unit
                },
                onFailure = { throwable ->
                    AppLog.log("brokers 2")
                    val cc = telephonyManager.getNetworkCountryIso().lowercase(Locale.ROOT)
                    fileUrl.element = cc
                    fetchBrokers(this, cc, after)
                    kotlin.Unit
                }
            )
        )
    }

    /**
     * Compares against Locale's two-letter country codes after uppercasing, so "us" passes but
     * "USA" does not.
     */
    private fun isCountryCode(code: String): Boolean =
        Locale.getISOCountries().contains(code.uppercase(Locale.ROOT))
}
