/*
 * Chooses the screen that follows the splash, checking on each repeat of the logo animation
 * instead of at its end. Nothing happens until the banner and the user are loaded and
 * notifications are allowed; until then each loop just plays again. startDestination 1 leads to
 * the language picker or auth, 2 leads to a course pick or the main screen. Setting it to -1
 * before leaving means a later repeat hits the else branch and returns, so the next screen starts
 * only once.
 */
package app.clicks

import android.animation.Animator
import android.content.Intent
import com.melderex.testapp.ui.activities.ActivityAuth
import com.melderex.testapp.ui.activities.ActivityLang
import com.melderex.testapp.ui.activities.ActivityMain
import com.melderex.testapp.ui.activities.ActivitySplash
import app.databinding.LottieLogoBinding

class SplashAnimationListener(val splash: ActivitySplash) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        if (splash.bannerLoaded && splash.userLoaded && splash.notificationsAllowed) {
            // Without a saved language open the language picker, without a picked course
            // return to the auth screen to pick one, otherwise open the main content
            val intent: Intent

            when (splash.startDestination) {
                1 -> {
                    splash.startDestination = -1
                    // Cancelling the Lottie animation stops further repeats, so this callback is
                    // not reached again while the splash finishes.
                    splash.binding<LottieLogoBinding>().logoAnimation.cancelAnimation()
                    intent = if (splash.prefs().getString("tagUserLang", null) == null)
                        Intent(splash, ActivityLang::class.java)
                    else
                        Intent(splash, ActivityAuth::class.java)
                }
                2 -> {
                    splash.startDestination = -1
                    splash.binding<LottieLogoBinding>().logoAnimation.cancelAnimation()
                    // For example, with startDestination 2 and "keyCoursePicked" unset,
                    // ActivityAuth opens with "keyPickCourse" set to true.
                    if (!splash.prefs().getBoolean("keyCoursePicked", false)) {
                        intent = Intent(splash, ActivityAuth::class.java)
                        intent.putExtra("keyPickCourse", true)
                    } else {
                        intent = Intent(splash, ActivityMain::class.java)
                    }
                }
                else -> {
                    return
                }
            }
            splash.startActivity(intent)
            // Finishing the splash removes it from the back stack, so Back from the next screen
            // does not return to it.
            splash.finish()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
