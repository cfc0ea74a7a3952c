/*
 * Packs several unrelated callbacks into one Function1 that picks its behaviour by kind and casts
 * receiver, argument and extra to whatever that branch expects, so a mismatch throws
 * ClassCastException. Branch 0 re-resolves a back stack entry through a resolver. Branch 1
 * attaches a lifecycle observer to a tab's child fragment. Branches 2 and 3 fill in a signed-in
 * user's record and start Firestore reads. Branch 4 loads brokers from a URL, branch 5 stores the
 * newest exchange rate for a currency pair, and any other kind reruns a request and passes its
 * result to the exception handler. Only branch 0 returns something other than Unit.
 */
package app.navigation

import android.content.Context
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melderex.testapp.MyApp
import com.melderex.testapp.models.ExchangeRates
import com.melderex.testapp.ui.fragments.FragmentTradeV3
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentReference
import app.auth.AuthCallback
import app.auth.AuthController
import app.auth.LocationListener
import app.auth.UserDocListener
import app.dialog.ProgressDialog
import app.dispatch.handleException
import app.dispatch.invokeCatching
import app.fragments.FragmentTabs
import app.util.AppLog
import app.support.TypeChecks
import app.trade.TradeViews
import app.ui.handlers.AuthFragment
import app.ui.handlers.BrokersFragment
import app.ui.handlers.DialogAction
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import retrofit2.Response

class MultiLambda(val receiver: Any?, val argument: Any?,
                  val extra: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = p1 as NavBackStackEntry
                // If the entry's destination is not a DestinationT, the branch ends with null.
                val destination = entry.destination as? DestinationT ?: return null
                val resolver = receiver as NavDestinationResolver<Any?>
                val args = entry.arguments()
                val options = argument as NavOptions?
                TypeChecks.checkExtras(extra)
                // A null result from navigate also ends the branch with null.
                val nextDestination = resolver.navigate(destination, args, options)
                    ?: return null
                // When the resolver returns the same destination, the existing entry is reused.
                // Otherwise a new entry is built from the new destination and the old arguments
                // passed through withDefaultArgs.
                return when(nextDestination == destination){
                    true -> entry
                    else -> resolver.state().createBackStackEntry(nextDestination,
                        nextDestination.withDefaultArgs(entry.arguments()))
                }
            }
            1 -> {
                val viewLifecycleOwner = p1 as LifecycleOwner?
                val tabs = receiver as FragmentTabs
                val childFragment = argument as Fragment
                // A pending operation whose first element equals the child's tag counts as a saved
                // entry, and no observer is added for it.
                val entrySaved = tabs.pendingOperations.any { it.first == childFragment.tag }
                if (viewLifecycleOwner != null && !entrySaved) {
                    val lifecycle = childFragment.viewLifecycleOwner.lifecycle
                    //if fragment is created add observer
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        // The observer comes from the tabs' factory for the back stack entry held
                        // in extra. A lifecycle that is not yet CREATED gets no observer from this
                        // branch.
                        lifecycle.addObserver(tabs.observerFactory.invoke(
                            extra as NavBackStackEntry) as LifecycleObserver)
                    }
                }
            }
            2 -> {
                val success = p1 as Boolean
                val controller = receiver as AuthController
                val firebaseUser = argument as FirebaseUser
                val cb = AuthCallback(0, extra as Function2<Any?, Any?, Any?>, firebaseUser)
                val app = controller.activity.application as MyApp
                // When the app is signed in, a local user is created and saved first. Either way,
                // app.user supplies the doc that is then filled from the Firebase user.
                val authUser = when (app.signedIn) {
                    true -> with(app){
                        createLocalUser()
                        saveUser()
                        app.user
                    }
                    else -> app.user
                }
                val mAuthUser = authUser.doc
                mAuthUser.id = firebaseUser.uid
                // displayName and email are asserted non-null, so a Firebase user missing either
                // one throws NullPointerException here.
                mAuthUser.name = firebaseUser.displayName!!
                mAuthUser.email = firebaseUser.email!!
                // The users document is keyed by the Firebase uid. When its read completes,
                // UserDocListener receives the reference, the filled doc and a callback that wraps
                // extra.
                val refUser: DocumentReference = controller.firestore
                    .collection("users")
                    .document(firebaseUser.uid)
                (refUser.get() as Task<Any?>).addOnCompleteListener(
                    UserDocListener(refUser, mAuthUser, cb, 1))
            }
            3 -> {
                val user = p1 as Boolean
                val f = receiver as AuthFragment
                val pbar = extra as ProgressDialog?
                if(user){
                    val viewModel = f.viewModel()
                    val firebaseUser = argument as FirebaseUser?
                    viewModel.signIn(firebaseUser, DialogAction(pbar!!, f, 1))
                    // firebaseUser is read right after signIn is called, so the location step runs
                    // only if it is already set at that moment.
                    val signedInUser = f.viewModel().firebaseUser
                    if (signedInUser != null) {
                        val mAuthController = f.authController
                        val mContext = f.requireContext()
                        val locManager = mContext.getSystemService(Context
                            .TELEPHONY_SERVICE) as TelephonyManager
                        // The country code comes from the mobile network reported by the telephony
                        // service.
                        val networkCountryIso = locManager.networkCountryIso
                        val refToken: DocumentReference = mAuthController.firestore
                            .collection("new_user_mail_loc").document(signedInUser.uid)
                        // The GMT calendar is passed, along with the reference, user, country code
                        // and controller, to LocationListener when the new_user_mail_loc read
                        // completes.
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
                        (refToken.get() as Task<Any?>).addOnCompleteListener(LocationListener(
                            refToken, signedInUser, networkCountryIso,
                            calendar, mAuthController))
                    }
                }else {
                    pbar!!.cancel()
                }
            }
            4 -> {
                val url = p1 as Uri
                AppLog.log("c1")
                val viewModel = receiver as BrokersFragment
                // The package name is read from the Ref holder at invoke time, so a value assigned
                // after this lambda was built is still seen.
                val pkg = (argument as Ref.ObjectRef<*>).element as String?
                val onResult = extra as (Any?) -> Unit
                viewModel.loadBrokersFromUrl(pkg, onResult)
            }
            5 -> {
                val response = p1 as Response<ExchangeRates>
                val fragment = receiver as FragmentTradeV3
                // An unsuccessful response is ignored completely: nothing is stored and action is
                // not called.
                if (response.isSuccessful) {
                    // Views refresh only while the fragment is added, but the rates below are
                    // stored either way.
                    if (fragment.isAdded) {
                        TradeViews.onRatesLoaded(fragment)
                    }
                    AppLog.log(response.toString())
                    // body() is asserted non-null here, so a successful response without a body
                    // throws before anything is stored.
                    AppLog.log(AppLog.describe(response.body()!!))
                    val pair = argument as String
                    val action = extra as Function1<Any?, Any?>
                    val rates = fragment.viewModel().currency
                    // If the view model has no currency object, or the body is null, neither
                    // storage nor action happens.
                    rates?.let {
                        val body = response.body()
                        body?.let { exchangeRates ->
                            // The history comes oldest first: the newest point (first of the
                            // reversed view) is the pair's current rate.
                            val data = exchangeRates.data.asReversed()
                            // Only these seven pairs are stored, and any other pair string still
                            // reaches action. Example: data [a, b, c] is viewed as [c, b, a], so c
                            // is stored.
                            when (pair) {
                                "EURUSD" -> {
                                    if(data.isNotEmpty())
                                        it.EURUSD = data.first()
                                }
                                "BTCUSD" -> {
                                    if(data.isNotEmpty())
                                    it.BTCUSD = data.first()
                                }
                                "JPYUSD" -> {
                                    if(data.isNotEmpty())
                                        it.JPYUSD = data.first()
                                }
                                "RUBUSD" -> {
                                    if(data.isNotEmpty())
                                        it.RUBUSD = data.first()
                                }
                                "CHFUSD" -> {
                                    if(data.isNotEmpty())
                                        it.CHFUSD = data.first()
                                }
                                "AUDUSD" -> {
                                    if(data.isNotEmpty())
                                        it.AUDUSD = data.first()
                                }
                                "NZDUSD" -> {
                                    if(data.isNotEmpty())
                                        it.NZDUSD = data.first()
                                }
                            }
                            // action receives the full list in its original oldest-first order,
                            // not the reversed view.
                            action.invoke(exchangeRates.data)
                        }
                    }
                }
            }
            else -> {
                val x = p1 as Throwable
                val mUserRequest = receiver as Function1<Any?, Any?>
                val mMainDispatcher = extra as CoroutineContext
                // invokeCatching runs the request with argument, and a non-null result is passed
                // to handleException on the main dispatcher context.
                val parent = mUserRequest.invokeCatching(argument, null)
                parent?.let { mMainDispatcher.handleException(it) }
            }
        }
        // Every branch except 0 reaches this line and yields Unit.
        return Unit
    }
}
