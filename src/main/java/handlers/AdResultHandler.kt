/*
 * Picks the reward video and partner link by country and starts caching the video. The same
 * handler serves both outcomes of the look-up: kind 0 reads the code from the response, and any
 * other kind logs the failure and keeps the country it was built with.
 */
package handlers

import com.melderex.testapp.models.AdRewardVideoUrlModel
import com.melderex.testapp.models.CountryCode
import com.melderex.testapp.ui.activities.ActivityAdReward
import com.melderex.testapp.ui.activities.ActivityMain
import app.util.AppLog
import retrofit2.Response

/**
 * Answer of the ip-api country look-up for the reward video: kind 0 takes the response, kind 1 the
 * failure (then the device country decides). Russia gets the _RU video and partner link, every
 * other country the _EN ones; the video is then loaded into the cache.
 */
class AdResultHandler(
    val country: String,
    val urls: AdRewardVideoUrlModel,
    val main: ActivityMain,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val code = when (kind) {
            // A null body or a null countryCode falls back to the given country.
            0 -> ((result as Response<*>).body() as CountryCode?)?.countryCode ?: country
            else -> {
                AppLog.log("loadConfig onFailure: $result")
                country
            }
        }
        // Case is ignored, so both "ru" and "RU" pick the Russian links, and every other code
        // picks the English ones.
        val russian = code.equals("RU", ignoreCase = true)
        ActivityAdReward.adUrl = if (russian) urls.adRewardVideoUrl_RU else urls.adRewardVideoUrl_EN
        ActivityAdReward.adSource = if (russian) urls.partnerUrl_RU else urls.partnerUrl_EN
        // The cache load reads the adUrl that was just assigned, so both fields must be set before
        // this call.
        ActivityAdReward.loadAdIntoCache(main, ActivityAdReward.adUrl)
    }
}
