/*
 * Drives the lesson flows end to end through AppHost. Setup saves a local user with a picked
 * course, launches the app and waits for ActivityMain. Each test then opens a lesson card or task
 * row from the Learn tab and works through views, dialogs and event listeners as a user would. The
 * click and open helpers let time pass after every action, so queued activity starts and fragment
 * changes happen before the assertions. Results are checked on screen, in the user's balance,
 * progress and task flags, and in preferences or the stored firestore.json.
 */
package com.melderex.testapp;

import static org.junit.Assert.*;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.*;
import app.ui.handlers.*;
import com.binaryoptions.coursesapp.R;
import com.google.firebase.storage.FirebaseStorage;
import com.melderex.testapp.models.Bet;
import com.melderex.testapp.models.UserCurrency;
import com.melderex.testapp.ui.activities.ActivityLesson;
import com.melderex.testapp.ui.activities.ActivityMain;
import com.melderex.testapp.ui.fragments.FragmentTradeV3;
import events.EventBus;
import events.PracticeCallbacks;
import fragments.LessonFinishedFragment;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The lesson jobs of issue 10, each run as a user runs it, from the Learn tab on. */
@RunWith(RobolectricTestRunner.class)
public class LessonJobsTest {
    /**
     * Setup fills host, app and main; lesson is set by open, or by a test that starts
     * ActivityLesson itself.
     */
    AppHost host;
    MyApp app;
    ActivityMain main;
    ActivityLesson lesson;

    @Before
    public void guestOnLearnTab() throws Exception {
        host = new AppHost();
        app = (MyApp) host.app;
        // The saved user and the committed keyCoursePicked flag must exist before launch, because
        // the assertion below expects the launch to end on ActivityMain within 20 s of looper
        // time.
        app.createLocalUser();
        app.saveUser();
        app.getPreferences().edit().putBoolean("keyCoursePicked", true).commit();
        host.launch();
        assertTrue(host.until(() -> host.current() instanceof ActivityMain, 20000));
        main = (ActivityMain) host.current();
        // One more second lets the Learn tab fill its lesson list before tests look up its view
        // holders.
        host.pass(1000);
    }

    @After
    public void close() {
        // Resets FirebaseStorage's local folder to storage before the server stops.
        FirebaseStorage.setLocalFolder("storage");
        host.close();
    }

    /** Taps lesson card {@code l} (task -1) or its task row {@code t} on the Learn tab. */
    Fragment open(int l, int t) throws Exception {
        RecyclerView list = main.findViewById(R.id.rv_lessons);
        // findViewHolderForAdapterPosition returns null for a card that is not laid out, so l, and
        // likewise t inside the card's rv_tasks list, must name a row on screen.
        View card = list.findViewHolderForAdapterPosition(l).itemView;
        View target = t < 0 ? card : ((RecyclerView) card.findViewById(R.id.rv_tasks)).findViewHolderForAdapterPosition(t).itemView;
        click(target);
        // The tap only queues ActivityLesson; the host launches it during a later step, so this
        // waits up to 5 s for it to become current.
        assertTrue(host.until(() -> host.current() instanceof ActivityLesson, 5000));
        lesson = (ActivityLesson) host.current();
        host.pass(500);
        return shown();
    }

    Fragment shown() {
        // The nav host's fragment changes as tasks advance, so callers read it again after every
        // click instead of keeping an old one.
        return lesson.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    void click(View v) throws Exception {
        // performClick returns true only when the view has a click listener, so tapping a view
        // without one fails the test; half a second then passes for the result to show.
        assertTrue(v.performClick());
        host.pass(500);
    }

    String text(TextView v) {
        return v.getText().toString();
    }

    int balance() {
        return app.getUser().getBalance();
    }

    boolean done(int l, int t) {
        // Flags are indexed by lesson position and task position in the user's completed lessons;
        // an index out of range throws.
        return app.getUser().completedLessonsGet().get(l).getTasks().get(t);
    }

    /** The answer row whose tag (isRight) is {@code right}. */
    View answer(LinearLayout list, boolean right) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Rows match on the Boolean tag of their tv_answer, and the clickable ll_answer of the
            // first match is returned, so with several right answers the first one wins.
            if (Boolean.valueOf(right).equals(row.findViewById(R.id.tv_answer).getTag())) return row.findViewById(R.id.ll_answer);
        }
        throw new AssertionError("no answer " + right);
    }

    static WebResourceRequest request(String url) {
        // A minimal request for calling the web client directly: only the URL varies, and it
        // always claims a main-frame GET made by a gesture.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** Answers every quiz question; the last one wrongly when {@code allRight} is false. */
    void takeQuiz(QuizFragment quiz, boolean allRight) throws Exception {
        // The binding is fetched again for every question rather than kept from the first one.
        int n = quiz.getTask().getQuiz().size();
        for (int i = 0; i < n; i++) {
            BaseItemBinding b = quiz.getBinding();
            // The title is the question string, a space, then i+1 over n: with three questions it
            // runs from 1/3 to 3/3.
            assertEquals(lesson.getString(R.string.question) + " " + (i + 1) + "/" + n, text(b.titleText));
            boolean right = allRight || i < n - 1;
            click(answer(b.contentLayout, right));
            assertEquals(lesson.getString(right ? R.string.alright : R.string.wrong), text(b.valueText));
            // The per-question reward uses integer division: a task reward of 30 over three
            // questions shows +10$.
            if (right) assertEquals("+" + quiz.getTask().getReward() / n + "$", text(b.extraText));
            // 2.1 s of looper time lets the quiz move on after showing each result.
            host.pass(2100);
        }
    }

    @Test
    public void job1_readArticle() throws Exception {
        LessonFragment article = (LessonFragment) open(0, -1);
        ArticleBindingBase b = article.getBinding();
        // The first lesson's article is loaded from the bundled elementary_1.html asset.
        assertEquals("file:///android_asset/articles/elementary_1.html", Shadows.shadowOf(b.articleWebView).getLastLoadedUrl());
        android.webkit.WebViewClient client = Shadows.shadowOf(b.articleWebView).getWebViewClient();
        WebView web = b.articleWebView;
        // A link to another bundled article stays in the WebView (false); an outside link is taken
        // over (true) and queues an ACTION_VIEW start. That start is read straight from the queue,
        // because a host step would drop an implicit intent.
        assertFalse(client.shouldOverrideUrlLoading(web, request("file:///android_asset/articles/elementary_2.html")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://other.example/page")));
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(app).getNextStartedActivity().getAction());
        // Following the outside link writes at least one log line under the set_event_link tag.
        assertFalse(ShadowLog.getLogsForTag("set_event_link").isEmpty());
        // A link that no installed app opens leaves the lesson on screen.
        Shadows.shadowOf(app).checkActivities(true);
        // With checkActivities on, an intent that no activity resolves makes startActivity throw;
        // the client still returns true. The flag is turned off again so later starts queue as
        // before.
        assertTrue(client.shouldOverrideUrlLoading(web, request("nosuchapp://page")));
        Shadows.shadowOf(app).checkActivities(false);
        // The trading link opens the trade tab; back returns to the lesson.
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://app.example/openTradingSimulatorTag")));
        // Passing time lets the host launch ActivityMain from the queue and show its trade tab.
        host.pass(1000);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof FragmentTradeV3);
        main.onBackPressed();
        // Back on main queues ActivityLesson again; the test reads that intent instead of letting
        // the host launch it.
        assertEquals(ActivityLesson.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Closing marks the article read once, then opens the first task.
        int progress = app.getUser().progressGet();
        click(b.closeIcon);
        assertTrue(app.getUser().completedLessonsGet().get(0).isLearned());
        // Reading the article adds 10 to progress.
        assertEquals(progress + 10, app.getUser().progressGet());
        assertTrue(shown() instanceof QuizFragment);
    }

    @Test
    public void job2_quiz() throws Exception {
        QuizFragment quiz = (QuizFragment) open(0, 0);
        int before = balance();
        takeQuiz(quiz, true);
        TrainingBaseBinding r = ((LessonFinishedFragment) shown()).getBinding();
        // All three right gives 3/3 and +30$, matching the 30 added to the balance, and the next
        // task's title is Question.
        assertEquals("3/3", text(r.numText));
        assertEquals("+ 30$", text(r.rewardText));
        assertEquals("Question", text(r.nextTitleText));
        assertTrue(done(0, 0));
        assertEquals(before + 30, balance());
    }

    @Test
    public void rule_quizPassesOnlyWithAllRight() throws Exception {
        QuizFragment quiz = (QuizFragment) open(0, 0);
        int before = balance();
        takeQuiz(quiz, false);
        TrainingBaseBinding r = ((LessonFinishedFragment) shown()).getBinding();
        // With the last answer wrong the score is 2/3 and nothing is paid, not even for the two
        // right answers: the task stays undone and the balance unchanged.
        assertEquals("2/3", text(r.numText));
        assertEquals("+ 0$", text(r.rewardText));
        assertEquals(lesson.getString(R.string.repeat), text(r.startButton));
        assertEquals(View.VISIBLE, r.continueButton.getVisibility());
        assertFalse(done(0, 0));
        assertEquals(before, balance());
        click(r.startButton); // repeat: the article, then the quiz again
        assertTrue(shown() instanceof LessonFragment);
        click(((LessonFragment) shown()).getBinding().closeIcon);
        assertTrue(shown() instanceof QuizFragment);
    }

    @Test
    public void job3_forecast() throws Exception {
        LessonTaskFragment f = (LessonTaskFragment) open(4, 0); // isToUp false: Put is right
        ResultDialogBinding b = (ResultDialogBinding) f.binding();
        assertFalse(text(b.tvConditions).isEmpty());
        assertEquals(View.VISIBLE, b.ivImg.getVisibility());
        click(b.btCall);
        // A wrong forecast pays nothing. btOk then repeats the task with a new fragment, so
        // fragment and binding are fetched again.
        assertEquals(lesson.getString(R.string.wrong), text(b.tvResult));
        assertEquals("+ 0$", text(b.tvReward));
        click(b.btOk); // repeat
        f = (LessonTaskFragment) shown();
        b = (ResultDialogBinding) f.binding();
        click(b.btPut);
        assertEquals(lesson.getString(R.string.alright), text(b.tvResult));
        assertEquals("+ 10$", text(b.tvReward));
        // After a right answer the question text is replaced by the forecast's explanation.
        assertEquals(f.getTask().getForecast().getFExplanation(), text(b.tvQuestion));
        click(b.btOk); // next: its own task, and the lesson is complete
        assertTrue(done(4, 0));
        assertTrue(shown() instanceof LessonFinishedFragment);
    }

    @Test
    public void rule_forecastMarksItsOwnTask() throws Exception {
        // Swapping tasks 0 and 3 in the app's lesson data before the lesson starts puts the
        // forecast first and the quiz last.
        Collections.swap(app.getLessons().get(0).getTasks(), 0, 3); // forecast first, quiz last
        // Started directly with lesson and task extras, so the swapped order is used without
        // tapping the Learn tab.
        host.start(new Intent(app, ActivityLesson.class).putExtra("tagLesson", 0).putExtra("tagTask", 0));
        lesson = (ActivityLesson) host.current();
        host.pass(500);
        ResultDialogBinding b = (ResultDialogBinding) ((LessonTaskFragment) shown()).binding();
        click(b.btCall);
        click(b.btOk);
        // The flag set is the one at the forecast's position, 0, not at its old position, 3, and
        // the lesson activity finishes afterwards.
        assertTrue(done(0, 0));
        assertFalse(done(0, 3));
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void job4_question() throws Exception {
        DetailsBindingBase b = (DetailsBindingBase) ((LessonTaskFragment) open(0, 1)).binding();
        assertEquals(View.VISIBLE, b.bottomLayout.getVisibility());
        int before = balance();
        click(b.neutralButton); // rightFirst: the red button is right
        assertEquals(lesson.getString(R.string.alright), text(b.thirdText));
        assertEquals(View.VISIBLE, b.secondText.getVisibility());
        assertEquals("+ 10$", text(b.fourthText));
        // The reward of 10 is paid on answering, before the next button is pressed.
        assertEquals(before + 10, balance());
        click(b.negativeButton); // next: back to the list
        // Next finishes the lesson activity; the host pops it and resumes main, which until then
        // detects.
        assertTrue(host.until(() -> host.current() == main, 2000));
        // The answer list form, wrong, then repeat.
        b = (DetailsBindingBase) ((LessonTaskFragment) open(2, 0)).binding();
        // Lesson 2's first task uses the list form with three answer rows, and repeating it
        // rebuilds the same three.
        assertEquals(3, b.topLayout.getChildCount());
        click(answer(b.topLayout, false));
        assertEquals(lesson.getString(R.string.wrong), text(b.thirdText));
        assertEquals(lesson.getString(R.string.repeat), text(b.negativeButton));
        click(b.negativeButton);
        assertEquals(3, ((DetailsBindingBase) ((LessonTaskFragment) shown()).binding()).topLayout.getChildCount());
    }

    @Test
    public void job5_practiceAndRuleCondition() throws Exception {
        PracticeFragment p = (PracticeFragment) open(0, 2);
        // The practice task opens with a dialog, closed through its ic_close view before any bet
        // is placed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ic_close).performClick();
        host.pass(500);
        int before = balance();
        UserCurrency cur = new UserCurrency();
        // A bet of $5 does not meet "3 bets of $10".
        for (PracticeCallbacks l : EventBus.INSTANCE.getListeners()) l.onBetPlaced(new Bet(5, 1f, 1L, true, cur), 60);
        host.pass(300);
        // The fragment is still the practice after the $5 bet, so that bet did not count toward
        // the condition.
        assertSame(p, shown());
        // Each $10 bet is placed with every EventBus listener, but only the first two get a
        // result; two ended bets complete the task and pay 20.
        for (int i = 0; i < 3; i++) {
            Bet bet = new Bet(10, 1f, 2L + i, true, cur);
            for (PracticeCallbacks l : EventBus.INSTANCE.getListeners()) l.onBetPlaced(bet, 60);
            if (i < 2) for (PracticeCallbacks l : EventBus.INSTANCE.getListeners()) l.onBetResult(bet, true);
        }
        host.pass(500);
        assertEquals(2, p.getEndedCount());
        TrainingBaseBinding r = ((LessonFinishedFragment) shown()).getBinding();
        assertEquals(lesson.getString(R.string.practice_complete), text(r.resultText));
        assertTrue(done(0, 2));
        assertEquals(before + 20, balance());
    }

    @Test
    public void job6_rewardOnceAndLearnTab() throws Exception {
        open(0, 1);
        int before = balance(), progress = app.getUser().progressGet();
        // Marking the same task twice pays 10 and adds 5 progress only once.
        lesson.markTaskDone(1);
        lesson.markTaskDone(1);
        assertEquals(before + 10, balance());
        assertEquals(progress + 5, app.getUser().progressGet());
        lesson.finish();
        assertTrue(host.until(() -> host.current() == main, 2000));
        host.pass(500);
        // Once main resumes, the balance shows as $ followed by the number, and the progress text
        // starts with the progress value.
        assertEquals("$" + balance(), text(main.findViewById(R.id.tv_balance)));
        assertTrue(text(main.findViewById(R.id.tv_progress)).startsWith(app.getUser().progressGet() + ""));
    }

    @Test
    public void job7and8_lessonAndCourseComplete() throws Exception {
        // The last task leads to the lesson complete screen; continue closes.
        LessonTaskFragment f = (LessonTaskFragment) open(0, 3);
        // Task 3 of lesson 0 is the last one, so confirming it leads to the lesson complete
        // screen.
        ResultDialogBinding b = (ResultDialogBinding) f.binding();
        click(b.btCall);
        click(b.btOk);
        TrainingBaseBinding r = ((LessonFinishedFragment) shown()).getBinding();
        assertEquals(lesson.getString(R.string.u_successfully_complete), text(r.rightText));
        click(r.continueButton);
        assertTrue(host.until(() -> host.current() == main, 2000));
        // The last (task-less) lesson leads to the course complete screen.
        open(6, -1);
        click(((LessonFragment) shown()).getBinding().closeIcon);
        CompletedDialogBindingBase c = ((CompleteCourseFragment) shown()).binding();
        // The task-less last lesson opens the course complete screen and sets
        // course_elementary_end in preferences.
        assertTrue(app.getPreferences().getBoolean("course_elementary_end", false));
        click(c.closeButton); // brokers
        // Brokers show in main while the course complete screen stays, so its nextButton can still
        // be clicked afterwards.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof BrokersFragment);
        click(c.nextButton); // trading, and the lesson closes
        host.pass(500);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof FragmentTradeV3);
        assertTrue(lesson.isFinishing());
    }

    @Test
    public void job8_resultScreenButtons() throws Exception {
        takeQuiz((QuizFragment) open(0, 0), true);
        TrainingBaseBinding r = ((LessonFinishedFragment) shown()).getBinding();
        assertEquals(lesson.getString(R.string.choose_broker), text(r.startButton));
        click(r.startButton);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) instanceof BrokersFragment);
        click(r.nextText); // the next task
        assertTrue(shown() instanceof LessonTaskFragment);
    }

    @Test
    public void job9_ratingPrompt() throws Exception {
        takeQuiz((QuizFragment) open(5, 0), true);
        RatingBar stars = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar);
        // A two-star rating brings up the feedback form in the dialog.
        stars.setRating(2f);
        host.pass(500);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_feedback);
        input.setText("More examples, please");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_send));
        // The feedback is checked in firestore.json under the app's files directory, whose text
        // must hold both the user_feedbacks collection name and the message.
        String store = new String(java.nio.file.Files.readAllBytes(new java.io.File(app.getFilesDir(), "firestore.json").toPath()));
        assertTrue(store, store.contains("user_feedbacks") && store.contains("More examples, please"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // thanks
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes));
        assertTrue(app.getPreferences().getBoolean("keyAppIsAlreadyRated", false));
    }

    @Test
    public void job9_goodRating() throws Exception {
        takeQuiz((QuizFragment) open(5, 0), true);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).setRating(5f);
        host.pass(500);
        // A five-star rating switches the same dialog to the thanks title.
        assertEquals(lesson.getString(R.string.thanks), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes)); // RATED_GOOD: the review flow
        assertTrue(app.getPreferences().getBoolean("keyAppIsAlreadyRated", false));
    }
}
