/*
 * Exercises the main screen under Robolectric as a user would use it. Each test starts from a
 * saved local guest with a course already picked, launches the app through AppHost, waits for
 * ActivityMain, and then taps tabs, rows and dialog buttons. It checks shown texts, started
 * intents, stored preferences and logged analytics events. The helpers share the host, app and
 * main fields, and start() must run before tab() or shown(), because main is set only there.
 * host.pass moves the scheduled clock so that posted work, timers and transactions finish before
 * the assertions read the screen.
 */
package com.melderex.testapp;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.binaryoptions.coursesapp.R;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.storage.FirebaseStorage;
import com.melderex.testapp.ui.activities.*;
import com.melderex.testapp.ui.fragments.FragmentTradeV3;
import app.ui.handlers.*;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The main screen jobs of issue 9, each run as a user runs it, from the start command on. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    AppHost host;
    MyApp app;
    ActivityMain main;

    @Before
    public void guestWithCourse() throws Exception {
        host = new AppHost();
        app = (MyApp) host.app;
        // The user is created and saved before any launch, so start() reads this state when the
        // app comes up.
        app.createLocalUser();
        app.saveUser();
        // commit() writes synchronously, so the flag is stored before the launch in start() reads
        // it.
        app.getPreferences().edit().putBoolean("keyCoursePicked", true).commit();
    }

    @After
    public void close() {
        // Points storage back at the "storage" folder, because brokersFallbackAndFailure switches
        // it to an empty temporary folder and later tests must not inherit that.
        FirebaseStorage.setLocalFolder("storage");
        host.close();
    }

    void start() throws Exception {
        host.launch();
        // Polls the current activity for up to 20000 ms, because the app may pass through other
        // screens before it reaches ActivityMain.
        assertTrue(host.until(() -> host.current() instanceof ActivityMain, 20000));
        main = (ActivityMain) host.current();
        // Gives the first tab a second of scheduled time to attach its fragment and load.
        host.pass(1000);
    }

    Fragment tab(int id) throws Exception {
        // performClick returns false when no click listener is set, so an unwired navigation item
        // fails here rather than later.
        assertTrue(main.findViewById(id).performClick()); // the bottom navigation's item
        host.pass(1500);
        return shown();
    }

    Fragment shown() {
        // Returns whatever fragment sits in nav_host_fragment, or null if none is attached yet.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    <T extends View> T view(int id) {
        // Searches the current activity rather than main, so it also works after a tap has opened
        // another activity.
        return host.current().findViewById(id);
    }

    /** The view in the newest dialog that shows it, so a dialog shown later elsewhere does not hide it. */
    <T extends View> T inDialog(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog to the oldest and skips dismissed ones, so a form still on
        // screen is found even if another dialog was shown after it. Returns null when no showing
        // dialog has the id.
        for (int i = shown.size() - 1; i >= 0; i--) {
            T v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    void click(View v) throws Exception {
        // Fails when the view has no click listener, then lets 500 ms pass so the click's posted
        // work runs.
        assertTrue(v.performClick());
        host.pass(500);
    }

    Intent external(View v) {
        assertTrue(v.performClick());
        // Reads, and removes, the next activity intent recorded on the application. No time
        // passes, and the result is null if the click started nothing.
        return Shadows.shadowOf(host.app).getNextStartedActivity();
    }

    String text(int id) {
        // Throws ClassCastException if the id belongs to a view that is not a TextView.
        return ((TextView) view(id)).getText().toString();
    }

    /** Notes the analytics events the app logs. */
    @Implements(FirebaseAnalytics.class)
    public static class Events {
        /**
         * Static, so every shadowed FirebaseAnalytics instance appends to the same list. The check
         * in bottomNavigation tests only that names are present, not how often or in what order.
         */
        static final java.util.List<String> logged = new java.util.ArrayList<>();

        @Implementation
        public void logEvent(String name, android.os.Bundle params) {
            // Only the event name is kept and the parameters are dropped.
            logged.add(name);
        }
    }

    /**
     * The shadow and instrumentedPackages apply only to this test, so only here are logEvent calls
     * recorded instead of reaching the library.
     */
    @Test
    @Config(shadows = Events.class, instrumentedPackages = "com.google.firebase.analytics")
    public void bottomNavigation() throws Exception {
        start();
        assertTrue(shown() instanceof LearnFragment);
        assertTrue(tab(R.id.nav_trade) instanceof FragmentTradeV3);
        assertTrue(tab(R.id.nav_brokers) instanceof BrokersFragment);
        assertTrue(tab(R.id.nav_settings) instanceof SettingsFragment);
        // Each broadcast switches the tab without a tap; the pass afterwards lets the navigation
        // complete.
        main.sendBroadcast(new Intent("actionGoToTrading"));
        host.pass(1000);
        assertTrue(shown() instanceof FragmentTradeV3);
        // keyBackToLessons sets the exit-requested flag. The first back press below then opens
        // ActivityLesson and clears the flag instead of finishing.
        main.sendBroadcast(new Intent("actionGoToBrokers").putExtra("keyBackToLessons", true));
        host.pass(1000);
        assertTrue(shown() instanceof BrokersFragment);
        assertTrue(main.getExitRequested());
        main.sendBroadcast(new Intent("actionPickCourse"));
        host.pass(1000);
        assertTrue(shown() instanceof LearnFragment);
        assertNotNull(MobileAds.getInitializationStatus());
        // -1 marks that no usage time is stored yet, so any value stored later compares greater.
        long used = app.getPreferences().getLong("tagUsageTime", -1);
        // The real sleep moves the wall clock as well. The 61000 ms pass moves the scheduled clock
        // past a full minute, so the periodic usage save can run and store a larger time.
        Thread.sleep(50);
        host.pass(61000);
        assertTrue(app.getPreferences().getLong("tagUsageTime", 0) > used);
        main.onBackPressed();
        Intent lesson = Shadows.shadowOf(host.app).getNextStartedActivity();
        assertEquals(ActivityLesson.class.getName(), lesson.getComponent().getClassName());
        assertFalse(main.getExitRequested());
        assertFalse(main.isFinishing());
        // With the flag cleared, the second back press finishes the activity. It is destroyed only
        // after another pass.
        main.onBackPressed();
        host.pass(500);
        assertTrue(main.isFinishing());
        host.pass(500);
        assertTrue(main.isDestroyed());
        assertTrue(app.getPreferences().getBoolean("first_open", false));
        // All three session-time event names must have been logged at some point during the run.
        assertTrue(Events.logged.containsAll(java.util.Arrays.asList("user_session_time_first", "user_session_time", "user_session_time_not_link")));
    }

    RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // Returns null for positions the RecyclerView has not laid out, so it is used only for
        // rows near the top.
        return list.findViewHolderForAdapterPosition(i);
    }

    int tint(View v) {
        // Reads the default color of the background tint. It throws NullPointerException if the
        // view has no tint list.
        return v.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void learnTab() throws Exception {
        // Lesson 0 gets task 0 done and task 1 in the ignored map, which leaves task 2 as the next
        // one. Lesson 1 gets only its first task done.
        app.getUser().setProgress(40);
        app.getUser().setBalance(25);
        com.melderex.testapp.models.CompletedLesson first = app.getUser().getCompletedLessons().get(0);
        first.setLearned(true);
        first.getTasks().set(0, true);
        first.getGetNotNullTasksIgnored().put(1, true);
        app.getUser().getCompletedLessons().get(1).setLearned(true);
        app.getUser().getCompletedLessons().get(1).getTasks().set(0, true);
        app.saveUser();
        start();
        assertEquals("40%", text(R.id.tv_progress));
        assertEquals("Learned 1 lessons of 7", text(R.id.tv_learned));
        assertEquals("$25", text(R.id.tv_balance));
        RecyclerView lessons = view(R.id.rv_lessons);
        assertEquals(7, lessons.getAdapter().getItemCount());
        RecyclerView tasks = row(lessons, 0).itemView.findViewById(R.id.rv_tasks);
        // The expected task styles are: a done task has a green reward tint, an ignored task is
        // drawn at alpha 0.6, and the next task has a blue tint. Lesson row 2 keeps the dark name
        // tint.
        assertEquals(main.getColor(R.color.color_green), tint(row(tasks, 0).itemView.findViewById(R.id.tv_reward)));
        assertEquals(0.6f, row(tasks, 1).itemView.getAlpha(), 0.01);
        assertEquals(main.getColor(R.color.color_blue), tint(row(tasks, 2).itemView));
        assertEquals(main.getColor(R.color.color_dark), tint(row(lessons, 2).itemView.findViewById(R.id.tv_name)));
        click(row(tasks, 2).itemView);
        assertTrue(host.current() instanceof ActivityLesson);
        // -9 as the default tells a missing extra apart from -1, which a lesson row sends as its
        // task to mean no particular task.
        assertEquals(0, host.current().getIntent().getIntExtra("tagLesson", -9));
        assertEquals(2, host.current().getIntent().getIntExtra("tagTask", -9));
        // Finishing the lesson and passing a second returns to ActivityMain, so the next view()
        // call searches the main screen again.
        host.current().finish();
        host.pass(1000);
        click(row(view(R.id.rv_lessons), 3).itemView);
        assertEquals(3, host.current().getIntent().getIntExtra("tagLesson", -9));
        assertEquals(-1, host.current().getIntent().getIntExtra("tagTask", -9));
        host.current().finish();
        host.pass(1000);
        click(view(R.id.tv_balance));
        // Tapping the balance shows a note dialog; it is dismissed so that it does not cover later
        // taps.
        assertTrue(host.texts().contains(main.getString(R.string.not_real_money)));
        ShadowDialog.getLatestDialog().dismiss();
        View promo = view(R.id.iv_promo);
        assertEquals(View.VISIBLE, promo.getVisibility());
        // The promo image must be visible and, on tap, start an activity for the given URL.
        assertEquals("https://example.com/", external(promo).getDataString());
        // with lessons 1 to 4 done, the tab opens scrolled to lesson 5
        for (int i = 0; i < 4; i++) {
            // Marks lessons 0 to 3 learned with every task done. Moving to Settings and back
            // rebuilds the Learn tab, which then computes the new lesson index from this state.
            app.getUser().getCompletedLessons().get(i).setLearned(true);
            java.util.Collections.fill(app.getUser().getCompletedLessons().get(i).getTasks(), true);
        }
        tab(R.id.nav_settings);
        tab(R.id.nav_learn);
        // The index is zero-based, so 4 is the fifth lesson.
        assertEquals(4, ((LearnFragment) shown()).getNewLessonIndex());
        View scroll = view(R.id.nestedScrollView);
        scroll.computeScroll(); // what the next frame's draw does with the smooth scroll
        // The scroll must reach at least the top of lesson row 4.
        assertTrue(scroll.getScrollY() >= row(view(R.id.rv_lessons), 4).itemView.getTop());
    }

    /**
     * With no country set on host.server, the default broker list has three entries.
     */
    @Test
    public void brokersTab() throws Exception {
        start();
        tab(R.id.nav_brokers);
        // The title is the current month and year in English, formatted at test time with the same
        // pattern.
        assertEquals(new java.text.SimpleDateFormat("LLLL yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()), text(R.id.tv_date_title));
        RecyclerView list = view(R.id.rv_brokers);
        assertEquals(3, list.getAdapter().getItemCount());
        View broker = row(list, 0).itemView;
        String shown = host.texts();
        // host.texts() joins the screen's texts with newlines, so one broker row reads as name,
        // label, deposit, label, rating. The whole text is the failure message.
        assertTrue(shown, shown.contains("Demo Broker A\nMin. deposit\n$10.0\nRating\n4.5"));
        assertTrue(shown.contains("Demo Broker US"));
        assertNotNull(((android.widget.ImageView) broker.findViewById(R.id.iv_broker)).getDrawable());
        // The row's go-over button must start an ACTION_VIEW intent for the broker's link.
        Intent link = external(broker.findViewById(R.id.bt_go_over));
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/broker-a", link.getDataString());
    }

    @Test
    public void brokersFallbackAndFailure() throws Exception {
        // The "DE" country gets the two-entry list.
        host.server.country = "DE";
        start();
        // Brokers load when the tab opens, so each case below switches to Learn and back to force
        // a new load.
        tab(R.id.nav_brokers);
        assertEquals(2, ((RecyclerView) view(R.id.rv_brokers)).getAdapter().getItemCount());
        host.server.country = "none";
        // When the look-up answers "none", the list follows the SIM network country, set here to
        // US, which gives the three-entry list.
        Shadows.shadowOf((android.telephony.TelephonyManager) main.getSystemService(android.content.Context.TELEPHONY_SERVICE)).setNetworkCountryIso("US");
        tab(R.id.nav_learn);
        tab(R.id.nav_brokers);
        assertEquals(3, ((RecyclerView) view(R.id.rv_brokers)).getAdapter().getItemCount());
        // A look-up with no country also gives three entries.
        host.server.country = null; // a look-up that answers without a country
        tab(R.id.nav_learn);
        tab(R.id.nav_brokers);
        assertEquals(3, ((RecyclerView) view(R.id.rv_brokers)).getAdapter().getItemCount());
        // An empty storage folder leaves no broker data, so loading fails and only the error toast
        // is shown.
        FirebaseStorage.setLocalFolder(Files.createTempDirectory("empty").toString());
        tab(R.id.nav_learn);
        tab(R.id.nav_brokers);
        assertEquals("--Brokers Loading ERROR!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsTab() throws Exception {
        start();
        tab(R.id.nav_settings);
        String shown = host.texts();
        assertTrue(shown, shown.contains(main.getString(R.string.course_elementary)) && shown.contains("0%"));
        assertNotNull(((android.widget.ImageView) view(R.id.iv_lang)).getDrawable());
        // Each settings row is paired by index with the activity it opens and the tagSignIn extra
        // it sends; null means no extra.
        int[][] rows = {{R.id.ll_course, 0}, {R.id.ll_lang, 0}, {R.id.bt_sign_in, 0}, {R.id.bt_create_acc, 0}};
        Class<?>[] opened = {ActivityPickCourse.class, ActivityLang.class, ActivityAuth.class, ActivityAuth.class};
        String[] modes = {null, null, "modeSignIn", "modeSignUp"};
        for (int i = 0; i < rows.length; i++) {
            click(view(rows[i][0]));
            assertEquals(opened[i], host.current().getClass());
            assertEquals(modes[i], host.current().getIntent().getStringExtra("tagSignIn"));
            // For the two auth rows, the sign-in mode is true only for the sign-in button at index
            // 2.
            if (modes[i] != null) assertEquals(i == 2, ((ActivityAuth) host.current()).getSignInMode());
            host.current().finish();
            // Finishing the opened activity and passing a second returns to ActivityMain before
            // the next row is tapped.
            host.pass(1000);
        }
        click(view(R.id.ll_feedback));
        // The feedback and rate rows each open their own dialog, found through inDialog and then
        // dismissed.
        assertNotNull(inDialog(R.id.et_feedback));
        ShadowDialog.getLatestDialog().dismiss();
        click(view(R.id.ll_rate));
        assertNotNull(inDialog(R.id.ratingBar));
        ShadowDialog.getLatestDialog().dismiss();
        // a signed-in account shows its e-mail and the quit row, which signs out
        app.setSignedIn(true);
        app.getUser().setEmail("ann@example.com");
        tab(R.id.nav_learn);
        tab(R.id.nav_settings);
        assertEquals("ann@example.com", text(R.id.tv_email));
        assertFalse(host.texts().contains(main.getString(R.string.account_hint)));
        // The quit row signs out and finishes the main screen in one tap.
        click(view(R.id.ll_quit));
        assertTrue(main.isFinishing());
        assertFalse(app.isLoggedIn());
    }

    @Test
    public void sendFeedback() throws Exception {
        start();
        tab(R.id.nav_settings);
        click(view(R.id.ll_feedback));
        host.pass(500);
        EditText input = inDialog(R.id.et_feedback);
        View send = inDialog(R.id.bt_send);
        // Send starts disabled while the input is empty.
        assertFalse(send.isEnabled());
        // A 1000-character string built by replacing the NUL characters of a new char array.
        String longest = new String(new char[1000]).replace('\0', 'a');
        // Lengths 4, 5, 1000 and 1001 probe both limits: send is enabled only from 5 to 1000
        // characters, and the counter always shows the current length over 1000.
        String[] texts = {"abcd", "abcde", longest, longest + "a"};
        boolean[] sendOn = {false, true, true, false};
        for (int i = 0; i < texts.length; i++) {
            input.setText(texts[i]);
            assertEquals(texts[i].length() + "/1000", ((TextView) inDialog(R.id.tv_count)).getText().toString());
            assertEquals(sendOn[i], send.isEnabled());
        }
        input.setText("Great course");
        assertTrue(send.isEnabled());
        assertEquals("12/1000", ((TextView) inDialog(R.id.tv_count)).getText().toString());
        // The form is captured before the send, because the thanks dialog shown afterwards becomes
        // the latest dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        click(send);
        assertFalse(form.isShowing());
        // The sent feedback must be written to firestore.json in the app's files folder, under the
        // user_feedbacks collection.
        String store = new String(Files.readAllBytes(new File(app.getFilesDir(), "firestore.json").toPath()));
        assertTrue(store, store.contains("user_feedbacks") && store.contains("Great course"));
        assertTrue(host.texts().contains(main.getString(R.string.thx_feedback_title)));
    }

    void rate(float stars) throws Exception {
        // Opens the rate dialog and sets the stars directly; the passes let the dialog's reaction
        // to the rating run.
        click(view(R.id.ll_rate));
        host.pass(500);
        ((RatingBar) inDialog(R.id.ratingBar)).setRating(stars);
        host.pass(500);
    }

    /** The Play review flow needs the Play Store app, which this machine lacks: the library's own FakeReviewManager stands in. */
    @Implements(ReviewManagerFactory.class)
    public static class FakeReviews {
        @Implementation
        public static ReviewManager create(Context context) {
            // Returns the review library's FakeReviewManager for any context.
            return new FakeReviewManager(context);
        }
    }

    /**
     * instrumentedPackages lets Robolectric replace ReviewManagerFactory.create in this test only.
     */
    @Test
    @Config(shadows = FakeReviews.class, instrumentedPackages = "com.google.android.play.core.review")
    public void rateTheApp() throws Exception {
        start();
        tab(R.id.nav_settings);
        // Three stars leads to the feedback form rather than the store review.
        rate(3);
        assertNotNull(inDialog(R.id.et_feedback));
        ShadowDialog.getLatestDialog().dismiss();
        // Four stars shows a thanks dialog whose yes button starts the review flow. The flow's
        // completion is checked through the AppLog log line and the stored rated flag.
        rate(4);
        assertTrue(host.texts().contains(main.getString(R.string.thanks)));
        click(inDialog(R.id.bt_yes));
        host.pass(3000);
        assertTrue(ShadowLog.getLogsForTag("AppLog").stream().anyMatch(l -> l.msg.equals("review flow done")));
        assertTrue(app.getPreferences().getBoolean("keyAppIsAlreadyRated", false));
    }

    int icon(View row) {
        // Shadows the drawable to get the resource id it was created from, so the test can compare
        // it with R.drawable ids.
        return Shadows.shadowOf(((android.widget.ImageView) row.findViewById(R.id.ic_type)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void closedDeals() throws Exception {
        start();
        tab(R.id.nav_trade);
        // With no ended bets, the history icon stays on ActivityMain.
        click(view(R.id.iv_history));
        assertTrue(host.current() instanceof ActivityMain);
        com.melderex.testapp.models.UserCurrency pair = app.getSelectedCurrency();
        // Per the assertions below, the first bet, with both flags true, shows +10$ in green with
        // the up icon. The second, with both flags false, shows -20$ in red with the down icon.
        app.getUser().getEndedBets().add(new com.melderex.testapp.models.EndedBet("EUR/USD", 1700000000L, 1.0712345f, 10, true, true, pair));
        app.getUser().getEndedBets().add(new com.melderex.testapp.models.EndedBet("BTC/USD", 1700003600L, 37000.5f, 20, false, false, pair));
        click(view(R.id.iv_history));
        assertTrue(host.current() instanceof ActivityClosedBet);
        RecyclerView deals = view(R.id.rv_deals);
        // The newest deal is listed first, so the BTC/USD bet added last is row 0.
        View newest = row(deals, 0).itemView;
        assertEquals("BTC/USD", ((TextView) newest.findViewById(R.id.tv_currency)).getText().toString());
        TextView earning = newest.findViewById(R.id.tv_earning);
        assertEquals("-20$", earning.getText().toString());
        assertEquals(main.getColor(R.color.color_red), earning.getCurrentTextColor());
        assertEquals(R.drawable.ic_bet_down, icon(newest));
        View older = row(deals, 1).itemView;
        // The rate is shown with five decimals and the timestamp (seconds times 1000) as HH:mm
        // dd-MM-yy. Both use the default locale and time zone, as the expected values do.
        assertEquals(String.format("%.5f", 1.0712345f), ((TextView) older.findViewById(R.id.tv_rate)).getText().toString());
        assertEquals(new java.text.SimpleDateFormat("HH:mm dd-MM-yy").format(new java.util.Date(1700000000000L)), ((TextView) older.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("+10$", ((TextView) older.findViewById(R.id.tv_earning)).getText().toString());
        assertEquals(main.getColor(R.color.color_green), ((TextView) older.findViewById(R.id.tv_earning)).getCurrentTextColor());
        assertEquals(R.drawable.ic_bet_up, icon(older));
        // The back icon closes the history and returns to ActivityMain.
        click(view(R.id.iv_back));
        assertTrue(host.current() instanceof ActivityMain);
    }
}
