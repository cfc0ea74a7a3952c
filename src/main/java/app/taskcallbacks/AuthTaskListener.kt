/*
 * Handles the completion of Google Play services tasks for several unrelated flows, and the
 * integer kind given at construction picks the flow. The two untyped fields carry whatever that
 * flow needs, and each branch of onComplete casts them back to concrete types. A listener must
 * therefore be built with the pairing its kind expects, or the cast throws. The flows cover the
 * stored user document, sign-in results, the backend e-mail request, success callbacks, string
 * results, broker loading, and handing tasks to TransactionRunner.
 */
package app.taskcallbacks

import com.binaryoptions.coursesapp.R
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.User
import com.melderex.testapp.ui.activities.ActivityMain
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.core.TransactionRunner
import app.ui.handlers.BrokersFragment
import app.ui.handlers.ParseBrokersCoroutine
import app.network.ApiCallback
import app.network.ApiService
import app.network.LoggingInterceptor
import app.util.AppLog
import app.auth.AuthController
import app.callbacks.Callback
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthTaskListener(private val elementKind: Int, private val instanceA: Any, private val instanceB: Any) :
    com.google.android.gms.tasks.OnCompleteListener<Any?> {

    /**
     * Fixes kind 3 and puts the controller first and the callback second, which is the order
     * branch 3 casts them in.
     */
    constructor(callback: () -> Unit, controller: AuthController) : this(3, controller, callback)

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>) {
        if (elementKind == 0) {
            // Loads the stored user, upgrading older user models before continuing.
            val app = instanceA as MyApp
            val listenerCall = instanceB as Function0<Unit>
            try {
                if (task.isSuccessful) {
                    val data: Map<*, *> =
                        (task.getResult() as DocumentSnapshot).data!!
                    val jsonUser = data.get("jsonUser").toString()
                    app.user = AppLog.fromJson(User::class.java, jsonUser)
                    AppLog.log("user = " + AppLog.toJson(app.user))
                    // A model below version 3 gets freshly created courses and is saved back
                    // before the listener runs, so listenerCall only ever sees a user whose modelV
                    // is at least 3.
                    if (app.user.modelV < 3) {
                        app.user.courses = app.createCourses()
                        app.user.modelV = 3
                        app.saveUser()
                    }
                    AppLog.log("user after check = " + AppLog.toJson(app.user))
                    // The listener runs only when the task succeeded, and a failed task invokes
                    // nothing here.
                    listenerCall.invoke()
                }
            } catch (e: Exception) {
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        } else if (elementKind == 1) {
            val controller = instanceA as AuthController
            val callback = instanceB as Function2<com.google.firebase.auth.FirebaseUser?, Boolean, Unit>
            if (task.isSuccessful) {
                callback.invoke(controller.auth.currentUser, true)
            } else {
                var errMsg = "erF1"
                try {
                    // Rethrows the task's exception so the catch clauses can pick the log text by
                    // type. Invalid credentials keep the first message, and any other exception
                    // gets the second message plus its text. In both cases the same toast is shown
                    // and the callback receives null and false.
                    throw task.exception!!
                } catch (e0: com.google.firebase.auth.FirebaseAuthInvalidCredentialsException) {
                } catch (e1: Exception) {
                    errMsg = "erF2 " + e1.message
                }
                AppLog.log(errMsg)
                AppLog.showToast(controller.activity, controller.activity.getString(R.string.error_incorrect))
                callback.invoke(null, false)
            }
        } else if (elementKind == 2) {
            // Sends the user's e-mail and language to the backend API.
            val controller = instanceA as AuthController
            val user = instanceB as com.google.firebase.auth.FirebaseUser
            val myApp = controller.activity.application as MyApp
            var l = myApp.userLang.code
            // Any language other than "ru" is sent as "en", so "de" becomes "en".
            l = if (l == "ru") "ru" else "en"
            val apiUrl = "https://api.example"
            var baseUrl = apiUrl
            // Retrofit needs a base URL ending in a slash, so one is appended when it is missing.
            if (!baseUrl.endsWith("/")) baseUrl += "/"
            // Gson instance without custom type adapters.
            val gson = GsonBuilder().setLenient().create()
            // A new client is built on each completion, with a logging interceptor and 5-second
            // read and connect timeouts.
            val client = Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okhttp3.OkHttpClient.Builder()
                    .addInterceptor(LoggingInterceptor())
                    .readTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
                    .connectTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
                    .build()).build()
            // The request is queued when the task completes, whatever its outcome. Its response
            // goes to ApiCallback with the success and failure constants.
            val email = user.getEmail()!!
            client.create(ApiService::class.java)
                .sendUserEmail(email, l, "binary")
                .enqueue(ApiCallback(Callback.ON_SUCCESS, Callback.ON_FAILURE))
        } else if (elementKind == 3) {
            val callback = instanceB as Function0<Unit>
            val controller = instanceA as AuthController
            if (task.isSuccessful) {
                callback.invoke()
            } else {
                // On failure the callback is not called. The exception message is logged when
                // present, and a not-found toast is shown.
                val ex = task.getException()
                if (ex != null) {
                    AppLog.log("erF4 " + ex.message)
                }
                AppLog.showToast(controller.activity, controller.activity.getString(R.string.error_not_found))
            }
        } else if (elementKind == 4) {
            val callback = instanceA as (String) -> Unit
            val timeoutCallback = instanceB as () -> Unit
            if (task.isSuccessful) {
                // The result is cast to String and passed on, and any failure goes to the second
                // callback.
                callback(task.getResult() as String)
            } else {
                timeoutCallback()
            }
        } else if (elementKind == 5) {
            val fragment = instanceA as BrokersFragment
            val lambdaFun = instanceB as (Any?) -> Unit
            val activityMain = fragment.getHostActivity() as ActivityMain
            // Once the host activity is destroyed, neither the coroutine nor the toast is started.
            if (!activityMain.isDestroyed) {
                if (task.isSuccessful) {
                    CoroutineScope(Dispatchers.IO).launch(block = ParseBrokersCoroutine(task, fragment, lambdaFun, null))
                } else {
                    AppLog.showToast(fragment.requireContext(), "--Brokers Loading ERROR!")
                }
            }
        } else if (elementKind == 6) {
            // Kind 6 and every value above it pass the runner, the second object and this task on
            // to TransactionRunner's static helpers.
            TransactionRunner.a(instanceA as TransactionRunner, instanceB as Transaction, task)
        } else {
            TransactionRunner.b(instanceA as TransactionRunner, instanceB as com.google.android.gms.tasks.Task<*>, task)
        }
    }
}
