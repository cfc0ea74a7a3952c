/*
 * Handles the links file for the main screen. The partner link is stored in app.userName and the
 * streak link in winStreakUrl. The whole model then goes to ActivityAdReward.loadRewardConfig.
 */
package callbacks

import app.media.StorageListener
import app.util.AppLog
import com.melderex.testapp.models.UrlsModel
import com.melderex.testapp.ui.activities.ActivityAdReward
import com.melderex.testapp.ui.activities.ActivityMain

/**
 * The links config (app_urls.json): the partner (real account) link, the link offered after
 * three wins in a row, and the reward video set-up.
 */
class UrlsCallback(val main: ActivityMain) : StorageListener {
    override fun onSuccess(data: String) {
        // A malformed file throws out of onSuccess, leaving both fields unchanged. Only load
        // failures reach onFailure, which just logs.
        val urls = AppLog.fromJson(UrlsModel::class.java, data)
        main.app.userName = urls.partner
        main.app.winStreakUrl = urls.streak
        ActivityAdReward.loadRewardConfig(main, urls)
    }

    override fun onFailure(e: Exception) {
        AppLog.log("urls: $e")
    }
}
