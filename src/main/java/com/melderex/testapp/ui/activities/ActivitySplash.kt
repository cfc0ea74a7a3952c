package com.melderex.testapp.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import base.BaseActivity
import callbacks.BannerCallback
import app.clicks.SplashAnimationListener
import com.airbnb.lottie.LottieDrawable
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.User
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import contract.SinglePermissionContract
import app.media.StorageLoader
import app.databinding.LottieLogoBinding
import app.auth.DialogDefaults
import app.navigation.JobScheduler
import app.util.AppLog

/**
 * The banner, the user and the notification answer must all be there before the splash
 * finishes the animation and navigates.
 */
class ActivitySplash : BaseActivity(R.layout.activity_splash) {
    var bannerLoaded = false
    var userLoaded = false

    var notificationsAllowed = false

    val permissionLauncher: ActivityResultLauncher<String>
    /**
     * -1 means no destination was chosen yet. The signed-in path sets 2 once the user is loaded;
     * the local-user path sets 1 or 2.
     */
    var startDestination: Int = -1

    /**
     * Registered at construction, so the launcher exists before setup() can call launch().
     */
    init {
        permissionLauncher =
            registerForActivityResult(SinglePermissionContract(0)) { isOk ->
                // Any answer lets the app go on; a denial only means no notifications.
                AppLog.log("notifications granted: $isOk")
                notificationsAllowed = true
            }
    }

    override fun setup() {

        binding<LottieLogoBinding>().logoAnimation.setAnimation(
            "anim/" + getString(R.string.splashscreen)
        )
        binding<LottieLogoBinding>().logoAnimation.repeatCount =
            LottieDrawable.INFINITE
        binding<LottieLogoBinding>().logoAnimation.addAnimatorListener(
            SplashAnimationListener(
                this
            )
        )
        binding<LottieLogoBinding>().logoAnimation.playAnimation()

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu). Below that,
        // notifications need no grant and count as allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    notificationsAllowed = true
                }

                else -> {
                    // The answer arrives later in the launcher callback. Until then
                    // notificationsAllowed stays false.
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            notificationsAllowed = true
        }

        AppLog.log("loadBannerJson")
        StorageLoader.loadFromUrl(
            this, "gs://storage-bucket.example/app_banners.json",
            BannerCallback(
                this,
                1
            )
        )

        // Must run before FirebaseAuth and Firestore are obtained below.
        FirebaseApp.initializeApp(this)

        val auth = FirebaseAuth.getInstance()
        val firestore = Firebase.firestore

        val user = auth.currentUser
        AppLog.log("loadUser user = $user")
        if (user != null) {
            AppLog.log("loadUser user != null")
            // userLoaded becomes true only when the signIn callback runs, which may be after the
            // delayed check; the repeating animation listener then navigates.
            app().signIn(user) {
                startDestination = 2
                userLoaded = true
            }
        } else {
                var localUser: User? = null
                val encryptedShared =
                    AppLog.getPrefs(this).getString( "tagLocalUser", null)
                AppLog.log( "loadUser EncryptedShared user: $encryptedShared")
                // The stored JSON under "tagLocalUser" is parsed only when present. A missing
                // entry leaves localUser null and leads to destination 1.
                if (encryptedShared != null) localUser =
                    AppLog.fromJson(User::class.java, encryptedShared)
                if (localUser != null) {
                    val app = app()
                    app.user = localUser
                    AppLog.log( "Local User: " + AppLog.toJson(app.user))

                    // Users saved with modelV below 3 get rebuilt courses and are saved with
                    // modelV 3, so this step runs once per stored user.
                    if (localUser.modelV < 3) {
                        localUser.courses = app.createCourses()
                        localUser.modelV = 3
                        app.saveUser()
                    }
                    startDestination = 2
                }
                else startDestination = 1
                userLoaded = true

        }

        // Runs after SPLASH_DELAY. If the banner, the user or the notification answer is not
        // there yet, the looping animation keeps going and its listener navigates later.
        JobScheduler.schedule(DialogDefaults.SPLASH_DELAY) {
            if (bannerLoaded && userLoaded && notificationsAllowed) {
                finishAnimation()
                gotoFcvDest(startDestination)
            }
        }
    }

    /**
     * Leaves the splash for its destination: 1 = no user (language picker on first run, else
     * sign-in), 2 = user loaded (course picking until a course is picked, else main).
     */
    fun gotoFcvDest(dest: Int) {
        startDestination = -1
        val intent = when (dest) {
            1 -> if (prefs().getString("tagUserLang", null) == null)
                Intent(this, ActivityLang::class.java)
            else
                Intent(this, ActivityAuth::class.java)
            2 -> if (!prefs().getBoolean("keyCoursePicked", false))
                Intent(this, ActivityAuth::class.java).putExtra("keyPickCourse", true)
            else
                Intent(this, ActivityMain::class.java)
            else -> return
        }
        startActivity(intent)
        finish()
    }
}
