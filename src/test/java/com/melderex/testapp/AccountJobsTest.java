/*
 * Robolectric runs the account flows end to end through AppHost: each test gets a fresh host,
 * launches the splash and steps through the screens the way a user would. on and until poll for a
 * condition within a wait in ms, click taps a view of the current screen by id, and submit fills
 * whichever auth form is shown. Results are read from the "tagSharedPreferences" preferences, from
 * FirebaseAuth and Firestore, from the latest toast and from the mail requests the host's server
 * records. The last test calls two listeners directly with a failed task instead of going through
 * screens.
 */
package com.melderex.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import app.auth.AuthController;
import app.auth.LocationListener;
import app.auth.UserDocListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.binaryoptions.coursesapp.R;
import com.melderex.testapp.ui.activities.ActivityAuth;
import com.melderex.testapp.ui.activities.ActivityLang;
import com.melderex.testapp.ui.activities.ActivityMain;
import com.melderex.testapp.ui.activities.ActivityPickCourse;
import com.melderex.testapp.ui.activities.ActivitySplash;
import com.melderex.testapp.models.FUSer;
import com.melderex.testapp.models.User;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import org.robolectric.shadows.ShadowToast;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The account jobs of issue 8, run as a user runs them: launch, tap the real views, wait. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * A new host per test, closed after it, so screens opened by one test are not reused by the
     * next.
     */
    private AppHost host;

    @Before
    public void start() throws Exception {
        host = new AppHost();
    }

    @After
    public void stop() {
        // @After runs even when the test failed, so the host is always closed.
        host.close();
    }

    private boolean on(Class<?> screen) throws InterruptedException {
        // isInstance also matches subclasses of screen, and the wait gives up after 8 s.
        return host.until(() -> screen.isInstance(host.current()), 8000);
    }

    private void click(int id) throws InterruptedException {
        // A missing id gives a NullPointerException here instead of a failed assertion.
        host.current().findViewById(id).performClick();
        // 300 ms lets the work started by the click finish before the next step.
        host.pass(300);
    }

    /** First run: the splash asks for notifications once and, even when denied, goes on to the language list; a pick is stored and applied; close leads to the welcome pages. */
    @Test
    public void firstRunPicksLanguageThenShowsWelcome() throws Exception {
        // The notification prompt is refused, so the test checks that the splash moves on anyway.
        host.allowPermissions = false;
        Activity splash = host.launch();
        // If no permission had been requested, getLastRequestedPermission would be null and this
        // line would throw.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, Shadows.shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(on(ActivityLang.class));
        // The list is already filled with locale names when it is shown.
        assertTrue(host.texts().contains("Português"));

        RecyclerView list = host.current().findViewById(R.id.rv_locales);
        // The third row; the checks below expect it to store "pt".
        list.getChildAt(2).performClick();
        host.pass(800);
        // tagUserLang holds JSON, so the test looks for the quoted code anywhere in it; a missing
        // key gives an empty string, which fails.
        assertTrue(host.app.getSharedPreferences("tagSharedPreferences", 0).getString("tagUserLang", "").contains("\"pt\""));
        // The pick is applied to the shown screen's resources, not only stored.
        assertEquals("pt", host.current().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Looked up again from the current activity, so the checks read the list that is shown
        // now.
        list = host.current().findViewById(R.id.rv_locales);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.iv_check).getVisibility());
        // Only the picked row shows its check mark.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_check).getVisibility());

        click(R.id.iv_cancel); // F4: closing keeps the pick
        assertTrue(on(ActivityAuth.class));
        // Closing the list does not undo the stored pick.
        assertTrue(host.app.getSharedPreferences("tagSharedPreferences", 0).getString("tagUserLang", "").contains("\"pt\""));
        LinearLayout dots = host.current().findViewById(R.id.ll_indicator);
        // One dot per welcome page, three in all.
        assertEquals(3, dots.getChildCount());
        ((ViewPager2) host.current().findViewById(R.id.vp_on_boarding)).setCurrentItem(2, false);
        // Passing false jumps straight to the last page; 300 ms lets the page callback run.
        host.pass(300);
        // PageChangeListener gives the shown page's dot 1 and the others 0.3, so the last dot is
        // brighter than the first.
        assertTrue(dots.getChildAt(2).getAlpha() > dots.getChildAt(0).getAlpha());
        // The third page's text is on screen.
        assertTrue(host.texts().contains(host.app.getString(R.string.welcome3)));
    }

    /** A guest goes to course pick; the first pick (elementary) opens main; restarts route the known guest without asking again for notifications; Settings reopens the language list with the back arrow, and course pick shows the current course, goes back by its label, and a later pick is saved and returns. */
    @Test
    public void guestPicksCourseAndIsRoutedOnRestart() throws Exception {
        toWelcome();
        // Starts as a guest, without an account.
        click(R.id.bt_start);
        assertTrue(on(ActivityPickCourse.class));
        // When reached from the welcome pages, course pick offers a way back through this label.
        assertTrue(host.current().findViewById(R.id.tv_next_title).hasOnClickListeners());

        Activity splash = host.launch(); // a known guest without a course comes back to course pick
        assertNull(Shadows.shadowOf(splash).getLastRequestedPermission()); // allowed once, not asked again
        // The test also waits for the screen not to be finishing, so the next click reaches a
        // course pick that stays open.
        assertTrue(host.until(() -> host.current() instanceof ActivityPickCourse && !host.current().isFinishing(), 8000));
        // The elementary course.
        click(R.id.ll_beginner);
        assertTrue(on(ActivityMain.class));
        // The pick sets the keyCoursePicked flag, which the next launch reads.
        assertTrue(host.app.getSharedPreferences("tagSharedPreferences", 0).getBoolean("keyCoursePicked", false));

        host.launch(); // a known guest with a course goes to main
        assertTrue(host.until(() -> host.current() instanceof ActivityMain, 8000));
        ((BottomNavigationView) host.current().findViewById(R.id.bnv_main)).setSelectedItemId(R.id.nav_settings);
        // 500 ms for the Settings tab to be shown before its row is tapped.
        host.pass(500);
        click(R.id.ll_lang);
        assertTrue(on(ActivityLang.class));
        // When opened from Settings, the language list shows tv_change_lang, which first run does
        // not check for.
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.tv_change_lang).getVisibility());
        ((RecyclerView) host.current().findViewById(R.id.rv_locales)).getChildAt(3).performClick();
        click(R.id.iv_cancel); // at once: F4, the pick is what is saved
        // The fourth row is expected to store "es".
        assertTrue(host.app.getSharedPreferences("tagSharedPreferences", 0).getString("tagUserLang", "").contains("\"es\""));
        assertTrue(on(ActivityMain.class));

        click(R.id.ll_course);
        assertTrue(on(ActivityPickCourse.class));
        click(R.id.tv_next_title); // the back label
        assertTrue(on(ActivityMain.class));
        click(R.id.ll_course);
        assertTrue(on(ActivityPickCourse.class));
        // On this second visit the mark of the course picked before is shown.
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.tv_b_comp).getVisibility());
        // A different course than before, to check that a later pick is saved.
        click(R.id.ll_middle);
        assertTrue(on(ActivityMain.class));
        // The new pick sets proCourseIndex to 0 in memory.
        assertEquals(0, ((MyApp) host.app).getUser().getProCourseIndex());
        String saved = app.util.AppLog.getPrefs(host.app).getString("tagLocalUser", "");
        // The same value is in the user JSON kept under tagLocalUser, read back through
        // AppLog.fromJson.
        assertEquals(0, app.util.AppLog.fromJson(User.class, saved).getProCourseIndex());
    }

    /** Sign-up from the welcome page: bad fields keep the button off; a new account gets its Firestore documents and the registration mail request, then course pick with no way back; sign-out returns through the splash, where the same e-mail is refused and signing in opens main. */
    @Test
    public void signUpWithErrorsThenSignOut() throws Exception {
        toWelcome();
        // Opens the auth form and switches to its registration tab.
        click(R.id.tv_enter);
        click(R.id.tv_tab_reg);
        // Three invalid forms follow: an address with no dot after the @, an empty address, and a
        // five-character password.
        submit("Ann", "ann@mail", "secret1");
        submit("Ann", "", "secret1");
        submit("Ann", "ann@mail.example", "12345");
        // None of them leaves the auth screen or creates a Firebase user.
        assertTrue(host.current() instanceof ActivityAuth);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        submit("Ann", "ann@mail.example", "secret1");
        assertTrue(on(ActivityPickCourse.class));
        // After sign-up, course pick offers no way back.
        assertFalse(host.current().findViewById(R.id.tv_next_title).hasOnClickListeners());
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals("Ann", user.getDisplayName());
        // Both documents keyed by the new uid hold the address.
        assertTrue(stored("users/" + user.getUid()).contains("ann@mail.example"));
        assertTrue(stored("new_user_mail_loc/" + user.getUid()).contains("ann@mail.example"));
        // The mail request arrives later, so the test waits up to 5 s for the host's server to
        // record one.
        assertTrue(host.until(() -> !host.server.mailRequests.isEmpty(), 5000));
        assertEquals("ann@mail.example", host.server.mailRequests.get(0).get("email"));
        // The request names the app as "binary".
        assertEquals("binary", host.server.mailRequests.get(0).get("app"));
        click(R.id.ll_beginner);
        assertTrue(on(ActivityMain.class));

        ((BottomNavigationView) host.current().findViewById(R.id.bnv_main)).setSelectedItemId(R.id.nav_settings);
        host.pass(500);
        // Signing out clears the Firebase user at once.
        click(R.id.ll_quit);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The app then passes through the splash to the auth screen.
        assertTrue(on(ActivitySplash.class));
        assertTrue(on(ActivityAuth.class));
        click(R.id.tv_enter);
        click(R.id.tv_tab_reg);
        // Registering the same address again is refused with error_exist.
        submit("Ann", "ann@mail.example", "secret1");
        assertEquals(host.app.getString(R.string.error_exist), ShadowToast.getTextOfLatestToast());
        click(R.id.tv_tab_auth); // with a course picked, sign-in opens main
        // No name is given, because the sign-in form has no name field.
        submit(null, "ann@mail.example", "secret1");
        assertTrue(on(ActivityMain.class));
    }

    /** An account made on another device signs in on a new one: wrong password and unknown e-mail fail, the reset reports an unknown e-mail and sends for a known one, back returns; sign-in then leads to course pick (none picked here), and a restart goes to main with the saved pick. */
    @Test
    public void signInAndPasswordResetWithErrors() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // getResult is read without waiting, so the task must already be complete here.
        String uid = ((AuthResult) auth.createUserWithEmailAndPassword("bob@mail.example", "secret2").getResult()).getUser().getUid();
        ((MyApp) host.app).createLocalUser();
        // The users document holds the local user as JSON, the kind of record a sign-up writes.
        FirebaseFirestore.getInstance().collection("users").document(uid).set(new FUSer(app.util.AppLog.toJson(((MyApp) host.app).getUser())));
        // Signed out, so the app starts with no current user.
        auth.signOut();

        toWelcome();
        click(R.id.tv_enter);
        // A wrong password shows error_incorrect.
        submit(null, "bob@mail.example", "wrong12");
        assertEquals(host.app.getString(R.string.error_incorrect), ShadowToast.getTextOfLatestToast());
        // Cleared, so the next check can only see a toast raised after this point.
        ShadowToast.reset();
        submit(null, "nobody@mail.example", "secret2");
        // An unknown address shows the same message as a wrong password.
        assertEquals(host.app.getString(R.string.error_incorrect), ShadowToast.getTextOfLatestToast());

        click(R.id.ll_reset);
        // The reset form takes only the address, so no password is typed.
        submit(null, "nobody@mail.example", null);
        assertEquals(host.app.getString(R.string.error_not_found), ShadowToast.getTextOfLatestToast());
        submit(null, "bob@mail.example", null);
        // A known address shows the recovery_sent text.
        assertTrue(host.texts().contains(host.app.getString(R.string.recovery_sent)));
        click(R.id.iv_back);
        // Back returns to sign-in, with its password field shown again.
        assertTrue(host.current().findViewById(R.id.til_password).isShown());

        submit(null, "bob@mail.example", "secret2");
        // Sign-in with the right password leads to course pick, since this account has no course
        // yet.
        assertTrue(on(ActivityPickCourse.class));
        click(R.id.ll_pro);
        assertTrue(on(ActivityMain.class));
        host.launch();
        assertTrue(host.until(() -> host.current() instanceof ActivityMain, 8000));
        // The ll_pro pick is saved as proCourseIndex 1 and is still there after the restart.
        assertEquals(1, ((MyApp) host.app).getUser().getProCourseIndex());
    }

    /** The document look-ups after sign-up fail, as offline: nothing is written, nothing crashes, and the registration dialog still closes. */
    @Test
    public void failedDocumentFetchesAfterSignUp() {
        // An already failed task, handed to both listeners as the result of their look-ups.
        Task<Object> failed = Tasks.forException(new Exception("offline"));
        FirebaseUser user = ((AuthResult) FirebaseAuth.getInstance().createUserWithEmailAndPassword("cy@mail.example", "secret3").getResult()).getUser();
        DocumentReference ref = FirebaseFirestore.getInstance().collection("new_user_mail_loc").document(user.getUid());
        ((MyApp) host.app).createLocalUser();
        // A one-element array lets the lambda set a flag that the test can read afterwards.
        boolean[] closed = {false};
        // UserDocListener of kind 1 gets the failure and must still run its close callback.
        new UserDocListener(ref, ((MyApp) host.app).getUser().getDoc(), (Function0<Object>) () -> closed[0] = true, 1).onComplete(failed);
        assertTrue(closed[0]);
        // LocationListener gets the same failure and must not write the document.
        new LocationListener(ref, user, "us", Calendar.getInstance(), new AuthController(Robolectric.buildActivity(Activity.class).get())).onComplete(failed);
        // stored gives an empty string for a document that does not exist.
        assertEquals("", stored(ref.getPath()));
    }

    /**
     * Launches the app, closes the language list without a pick and waits for the welcome screen.
     */
    private void toWelcome() throws InterruptedException {
        host.launch();
        assertTrue(on(ActivityLang.class));
        click(R.id.iv_cancel);
        assertTrue(on(ActivityAuth.class));
    }

    /** Types into the shown form (name only when given; password only when given) and presses its button. */
    private void submit(String name, String email, String password) throws InterruptedException {
        Activity a = host.current();
        if (name != null) ((TextInputLayout) a.findViewById(R.id.til_name)).getEditText().setText(name);
        ((TextInputLayout) a.findViewById(R.id.til_email)).getEditText().setText(email);
        if (password != null) ((TextInputLayout) a.findViewById(R.id.til_password)).getEditText().setText(password);
        View button = a.findViewById(R.id.bt_send);
        // bt_send is pressed when it is present and shown, otherwise bt_signIn.
        click(button != null && button.isShown() ? R.id.bt_send : R.id.bt_signIn);
        // Adds 500 ms to the 300 that click waits, 800 ms in all after the tap.
        host.pass(500);
    }

    private static String stored(String path) {
        // path must be collection/document: "users/abc" gives users and abc, and any further
        // segments are ignored.
        String[] parts = path.split("/");
        // getResult is read at once, so the Firestore read must already be complete.
        DocumentSnapshot doc = (DocumentSnapshot) FirebaseFirestore.getInstance().collection(parts[0]).document(parts[1]).get().getResult();
        // An existing document gives its field map as text, so the tests search it with contains.
        return doc.exists() ? doc.getData().toString() : "";
    }
}
