/*
 * Serves as the base of every screen. attachBaseContext swaps in a context that carries the saved
 * language before anything is inflated. onCreate then binds the layout and calls setup. Subclasses
 * override setup or setupContent, and binding is usable only after onCreate. Several accessors are
 * aliases: app, myApp and store, and preferences and prefs.
 */
package base

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.AppLog
import com.airbnb.lottie.LottieAnimationView
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.UserLang
import java.util.Locale

/**
 * Base of every screen: inflates the layout given to the constructor through DataBinding,
 * applies the app language and calls setup() (by default setupContent()).
 */
abstract class BaseActivity(@LayoutRes private val layoutRes: Int) : AppCompatActivity() {

    /**
     * This is lateinit, so reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    val app: MyApp
        get() = application as MyApp

    val preferences: SharedPreferences
        get() = app.preferences

    override fun attachBaseContext(newBase: Context) {
        // The language is read from the same file as MyApp.preferences, but through newBase,
        // because this activity has no base context of its own yet.
        val json = newBase.getSharedPreferences("tagSharedPreferences", Context.MODE_PRIVATE)
            .getString("tagUserLang", null)
        // With no saved language, the incoming context is used unchanged.
        if (json == null) {
            super.attachBaseContext(newBase)
            return
        }
        // The Locale is built from the saved code alone, so "es" gives the es language with no
        // country. setDefault also changes the process-wide default, so formatting elsewhere
        // follows it.
        val locale = Locale(AppLog.fromJson(UserLang::class.java, json).code)
        Locale.setDefault(locale)
        // A copy of the configuration is changed, leaving newBase's own configuration as it was.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView inflates and attaches the layout, so binding exists before setup runs.
        binding = DataBindingUtil.setContentView(this, layoutRes)
        setup()
    }

    open fun setup() {
        setupContent()
    }

    open fun setupContent() {
    }

    /**
     * The cast is not checked at runtime here. A wrong T fails at the caller, where the result is
     * used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    fun app(): MyApp = app
    fun myApp(): MyApp = app
    fun store(): MyApp = app

    fun preferences(): SharedPreferences = preferences
    fun prefs(): SharedPreferences = preferences

    /**
     * Shows the fragment in the screen's nav_host_fragment container. Requests may come while the
     * screen is stopped under another one (the main screen's receiver), so a saved state does not
     * refuse them.
     */
    fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        // If the screen's state was already saved, this transaction is not part of that state and
        // is lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /** Stops the looping logo animation, when the screen has one. */
    fun finishAnimation() {
        // A layout without av_logo makes this a no-op.
        val logo = binding.root.findViewById<LottieAnimationView>(R.id.av_logo) ?: return
        logo.cancelAnimation()
    }
}
