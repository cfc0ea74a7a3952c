/*
 * Holds the app-wide state in the one Application instance: the current user and course progress,
 * the lessons of the chosen course, language, selected pair, rates and indicators. The user is
 * created on first read, and lessons are read from assets/lessons/<course>.json. Every mutating
 * helper ends in saveUser, which writes to Firestore when signed in and to the private prefs
 * otherwise. signIn sets the signed-in state before its Firestore read, then hands the document to
 * AuthTaskListener. Many properties and methods are aliases for one backing value.
 */
package com.melderex.testapp

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.telephony.TelephonyManager
import app.taskcallbacks.AuthTaskListener
import app.util.AppLog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal
import com.binaryoptions.coursesapp.R
import com.melderex.testapp.models.BannerModel
import com.melderex.testapp.models.Bet
import com.melderex.testapp.models.CompletedLesson
import com.melderex.testapp.models.Course
import com.melderex.testapp.models.Currency
import com.melderex.testapp.models.CurrencyRelevance
import com.melderex.testapp.models.EndedBet
import com.melderex.testapp.models.FUSer
import com.melderex.testapp.models.Ind
import com.melderex.testapp.models.Lesson
import com.melderex.testapp.models.User
import com.melderex.testapp.models.UserCurrency
import com.melderex.testapp.models.UserLang
import tracking.SessionTracker
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The application: the current user and its saving, the lessons of the chosen course, the
 * app language, the selected pair and latest rates, analytics and the app-wide flags.
 */
class MyApp : Application() {

    /**
     * This stays null until user is assigned or first read; the getter then fills it.
     */
    private var loadedUser: User? = null

    /**
     * The current user. Before one is loaded or created (a sign-up straight from the welcome
     * page), it is a new user with no progress.
     */
    var user: User
        get() = loadedUser ?: newUser().also { loadedUser = it }
        set(value) {
            // Assigning replaces the user only in memory. Nothing is stored until saveUser runs.
            loadedUser = value
        }
    /**
     * This stays empty until loadLessons runs.
     */
    var lessons = ArrayList<Lesson>()
    /**
     * onCreate replaces this when a saved language exists. BaseActivity reads the same prefs key
     * on its own.
     */
    var userLang: UserLang = UserLang.default()
    /**
     * signedIn decides where saveUser writes, and isLoggedIn is the same flag under another name.
     */
    var signedIn = false
    var isLoggedIn: Boolean
        get() = signedIn
        set(value) {
            signedIn = value
        }
    /**
     * signIn and createLocalUser set this together with signedIn.
     */
    var firebaseUser: FirebaseUser? = null
    /**
     * This is the default banner until BannerCallback replaces it.
     */
    var banner = BannerModel(false, null)
    var fcmToken: String? = null

    /** The pair shown on the trade screen. */
    var selectedCurrency = UserCurrency()
    /**
     * This is an alias of selectedCurrency.
     */
    var userCurrency: UserCurrency
        get() = selectedCurrency
        set(value) {
            selectedCurrency = value
        }

    /** The latest rates snapshot and the recent values per pair. */
    var currency: Currency? = Currency()
    var currencyRelevance = CurrencyRelevance()

    /** Active chart indicators, kept in the prefs as "tagGraphIndicators". */
    var indicators = ArrayList<Ind>()

    /** Partner (real account) link and the link shown after three wins in a row. */
    var userName: String? = null
    /**
     * UrlsCallback sets this from the links config, and successLink returns the same value.
     */
    var winStreakUrl: String? = null
    val successLink: String?
        get() = winStreakUrl

    /**
     * JvmName gives Java callers firebaseAnalytics() for this getter, so it does not clash with
     * the getAnalytics() method declared below.
     */
    @get:JvmName("firebaseAnalytics")
    val analytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this) }

    /**
     * This is fetched on every read. Android caches SharedPreferences by name, so each read
     * returns the same store.
     */
    val preferences: SharedPreferences
        get() = getSharedPreferences("tagSharedPreferences", Context.MODE_PRIVATE)

    override fun onCreate() {
        super.onCreate()
        // Session tracking starts first, before notifications and the language are set up.
        SessionTracker.start()
        // OneSignal reads the manifest's NotificationServiceExtension (services.CurrencyUpdater).
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        // Without a saved language, userLang stays UserLang.default().
        val lang = preferences.getString("tagUserLang", null)
        if (lang != null) {
            userLang = AppLog.fromJson(UserLang::class.java, lang)
        }
    }

    fun analytics(): FirebaseAnalytics = analytics
    fun getAnalytics(): FirebaseAnalytics = analytics

    fun user(): User = user
    fun data(): User = user
    fun account(): User = user

    /**
     * Signed in: the user JSON goes to Firestore users/{uid}; a guest keeps it in the secure
     * prefs under "tagLocalUser".
     */
    fun saveUser() {
        // The whole user is serialized on every call, and the helpers below call this after each
        // change.
        val json = AppLog.toJson(user)
        val fbUser = firebaseUser
        if (signedIn && fbUser != null) {
            // The JSON is wrapped in FUSer and set over users/{uid}; the prefs copy is left
            // untouched.
            FirebaseFirestore.getInstance().collection("users").document(fbUser.uid).set(FUSer(json))
        } else {
            // apply writes to disk asynchronously.
            AppLog.getPrefs(this).edit().putString("tagLocalUser", json).apply()
        }
    }

    fun save() = saveUser()

    /** Marks the account signed in at once, then loads its user document and calls onLoaded. */
    fun signIn(user: FirebaseUser?, onLoaded: () -> Unit) {
        // Both fields change before the read, so a null account signs out: signedIn becomes false
        // and onLoaded is not called.
        firebaseUser = user
        signedIn = user != null
        if (user == null) return
        // AuthTaskListener with kind 0 receives the document task together with this app and
        // onLoaded.
        FirebaseFirestore.getInstance().collection("users").document(user.uid).get()
            .addOnCompleteListener(AuthTaskListener(0, this, onLoaded))
    }

    /** A new guest with no progress on every course. */
    fun createLocalUser() {
        // With signedIn false and no Firebase user, later saveUser calls write to the prefs.
        signedIn = false
        firebaseUser = null
        user = newUser()
    }

    /**
     * A new user gets a random UUID as id, elementary progress sized from its asset file, fresh
     * paid courses and an empty list. The other arguments are fixed values.
     */
    private fun newUser() = User(
        UUID.randomUUID().toString(), "", "", 0, 0,
        emptyProgress(readLessons("elementary")), createCourses(), ArrayList(), 3
    )

    /** The paid courses: index 0 is "middle", index 1 is "pro". */
    fun createCourses(): ArrayList<Course> {
        val courses = ArrayList<Course>()
        // This order fixes the indices that proCourseIndex and the settings title rely on: middle
        // at 0 and pro at 1.
        for (id in listOf("middle", "pro")) {
            courses.add(Course(id, id, false, false, 0, emptyProgress(readLessons(id))))
        }
        return courses
    }

    /**
     * Returns the first course with that id, or null.
     */
    fun findCourse(id: String): Course? = user.courses.find { it.id == id }

    fun clearChosenCourses() {
        // Only the chosen flag changes; progress stays.
        for (course in user.courses) {
            course.isChosen = false
        }
    }

    fun resetChosenCourses() = clearChosenCourses()

    /** Fills lessons for the chosen course and sizes the user's progress to them. */
    fun loadLessons() {
        // Uses the same mapping as the settings title: 0 is middle, 1 is pro, and anything else is
        // elementary.
        val id = when (user.proCourseIndex) {
            0 -> "middle"
            1 -> "pro"
            else -> "elementary"
        }
        lessons = readLessons(id)
        val completed = user.completedLessonsGet()
        for ((i, lesson) in lessons.withIndex()) {
            // Progress is padded, never trimmed. With 10 lessons and 8 saved entries, two empty
            // entries are added, and saved entries past the lesson count stay.
            if (i >= completed.size) {
                completed.add(CompletedLesson(false, ArrayList()))
            }
            // Each lesson's flags are padded with false up to its task count, so 3 saved flags
            // against 5 tasks adds two.
            while (completed[i].tasks.size < lesson.tasks.size) {
                completed[i].tasks.add(false)
            }
        }
    }

    private fun readLessons(course: String): ArrayList<Lesson> {
        // A missing asset throws FileNotFoundException, and use closes the reader.
        val json = assets.open("lessons/$course.json").bufferedReader().use { it.readText() }
        // The anonymous TypeToken keeps Lesson as the element type, which a plain class literal
        // would lose to erasure.
        return AppLog.gson.fromJson(json, object : TypeToken<ArrayList<Lesson>>() {}.type)
    }

    private fun emptyProgress(lessons: List<Lesson>): ArrayList<CompletedLesson> {
        val list = ArrayList<CompletedLesson>()
        for (lesson in lessons) {
            // Each lesson gets an entry that is not completed, with one false per task: a lesson
            // of 4 tasks gives four false flags.
            list.add(CompletedLesson(false, ArrayList(List(lesson.tasks.size) { false })))
        }
        return list
    }

    fun addBalance(amount: Int) {
        // A negative amount subtracts, and the new balance is stored at once.
        user.balance += amount
        saveUser()
    }

    fun addBetToHistory(title: String, bet: Bet, profitable: Boolean, pair: UserCurrency) {
        // The bet's timestamp, value, amount and direction are read into a new EndedBet, together
        // with the title, outcome and pair.
        user.endedBets.add(EndedBet(title, bet.timestamp, bet.value, bet.amount, bet.isUp, profitable, pair))
        saveUser()
    }

    /** Restores the saved chart indicators the first time the trade screen opens. */
    fun initFirstLaunch() {
        // Without a saved list, indicators stays as it is.
        val json = preferences.getString("tagGraphIndicators", null) ?: return
        indicators = AppLog.gson.fromJson(json, object : TypeToken<ArrayList<Ind>>() {}.type)
    }

    fun logElementaryCourseStart() = logOnce("course_elementary_start")
    fun logMiddleCourseStart() = logOnce("course_middle_start")
    fun logProCourseStart() = logOnce("course_pro_start")

    private fun logOnce(event: String) {
        // The event name doubles as a prefs key, so each event is logged at most once until the
        // prefs are cleared.
        if (!preferences.getBoolean(event, false)) {
            analytics.logEvent(event, null)
            preferences.edit().putBoolean(event, true).apply()
        }
    }

    fun logDealCreated() {
        analytics.logEvent("deal_created", sessionParams())
    }

    fun logRealAccountClick() {
        analytics.logEvent("real_account_click", sessionParams())
    }

    fun logLinkFollowed(url: String?) {
        val params = sessionParams()
        params.putString("user_click_link", url)
        analytics.logEvent("link_followed", params)
        // toString turns a null url into "null" for the session log.
        registerLinkClick(url.toString())
    }

    /** A followed link marks the session as linked (see ActivityMain.onDestroy). */
    fun registerLinkClick(uri: String) {
        AppLog.log("link: $uri")
        // With no current session, nothing is marked.
        SessionTracker.current()?.linked = true
    }

    private fun sessionParams(): Bundle {
        val params = Bundle()
        params.putString("user_id", user.id)
        // With no current session, start falls back to now, which gives 0 s. A session started
        // 90500 ms ago gives 90, because toSeconds truncates.
        val start = SessionTracker.current()?.startTime ?: System.currentTimeMillis()
        params.putLong("user_time_app", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - start))
        return params
    }

    /**
     * Companion state is shared by the whole process, and isTradingActive is the same flag under
     * another name.
     */
    companion object {
        /** True while the trade screen receives live prices. */
        @JvmStatic
        var enabled = false

        @JvmStatic
        var isTradingActive: Boolean
            get() = enabled
            set(value) {
                enabled = value
            }

        @JvmStatic
        fun getCountryCode(ctx: Context): String? {
            // The nullable cast covers an absent telephony service, in which case the result is
            // null.
            val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return tm?.networkCountryIso
        }
    }
}
