/*
 * Parse errors are caught and logged just like load failures. A bad banner file therefore keeps
 * the default banner and still sets bannerLoaded.
 */
package callbacks

import app.media.StorageListener
import app.util.AppLog
import com.melderex.testapp.models.BannerModel
import com.melderex.testapp.ui.activities.ActivitySplash

/**
 * Kind 1: the splash's banner config (app_banners.json) goes into app.banner. Loaded or not,
 * the splash may go on afterwards.
 */
class BannerCallback(val splash: ActivitySplash, val kind: Int) : StorageListener {
    override fun onSuccess(data: String) {
        try {
            splash.app().banner = AppLog.fromJson(BannerModel::class.java, data)
        } catch (e: Exception) {
            AppLog.log("banner: $e")
        }
        // The flag is set last, after the banner field, so anything reading the flag also sees the
        // parsed banner.
        splash.bannerLoaded = true
    }

    override fun onFailure(e: Exception) {
        AppLog.log("banner: $e")
        splash.bannerLoaded = true
    }
}
