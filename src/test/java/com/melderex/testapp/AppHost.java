/*
 * Runs the app inside Robolectric as a test device. The constructor starts a StandInServer,
 * publishes its addresses as system properties, clears the Firebase singletons and sets up three
 * content providers, in that order, before any activity exists. Launched activities are kept on a
 * stack of controllers: start pauses and stops the top one and pushes the new one. All time goes
 * through step, called by pass and until. Each step idles the main looper, answers a new
 * permission request, launches in-app activities the app asked for, and pops finished ones so the
 * one below resumes. close stops the server.
 */
package com.melderex.testapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import standin.StandInServer;

/**
 * Does Android's part for runs and tests, and no more: starts the stand-in server and points the app's
 * settings at it, starts the manifest's content providers, launches activities, lets time pass, and
 * starts the activities the app asks for (finished ones go back to the one below).
 */
final class AppHost {
    /**
     * Created by the constructor and stopped by close; its addresses are copied into the app.*
     * system properties as soon as it is running.
     */
    final StandInServer server;
    final Application app = RuntimeEnvironment.getApplication();
    /** The user's answer to a runtime permission prompt. */
    boolean allowPermissions = true;
    /**
     * The last permission request already answered. step compares by identity, so the same request
     * object, which Robolectric keeps reporting as the last one, is answered only once.
     */
    private ShadowActivity.PermissionsRequest answered;
    /**
     * Controllers of launched activities with the top first; peek is the screen the user sees, and
     * an empty stack makes current return null.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    AppHost() throws Exception {
        // Android's VM names itself Dalvik; libraries such as Retrofit read it to deliver callbacks on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        server = StandInServer.start(0);
        // These are set before the providers below are created, so any start-up code reading them
        // already sees the server's addresses.
        System.setProperty("app.serviceUrl", server.serviceUrl());
        System.setProperty("app.countryUrl", server.root());
        System.setProperty("app.mailUrl", server.mailUrl());
        System.setProperty("app.mediaUrl", server.mediaUrl());
        // Runs before the providers are set up, so they start with no Firebase instances cached
        // from an earlier test.
        freshStandIns();
        String pkg = app.getPackageName();
        // Each authority is the package name plus a provider-specific suffix, and Firebase is set
        // up before androidx startup and Picasso.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, pkg + ".firebaseinitprovider");
        Robolectric.setupContentProvider(InitializationProvider.class, pkg + ".androidx-startup");
        Robolectric.setupContentProvider(PicassoProvider.class, pkg + ".com.squareup.picasso");
    }

    /** A fresh device: the sign-in and database stand-ins drop the accounts and documents of an earlier test. */
    private static void freshStandIns() throws Exception {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        // Both classes must declare a static field named instance: getDeclaredField throws
        // NoSuchFieldException otherwise, and the constructor fails with it.
        for (Class<?> c : new Class<?>[] {com.google.firebase.auth.FirebaseAuth.class, com.google.firebase.firestore.FirebaseFirestore.class}) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    Activity launch() {
        // If the package manager finds no launch intent, start receives null and throws a
        // NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Builds the activity named by the intent's explicit component and makes it the top of the
     * stack; an intent with no component throws here. The previous top is paused and stopped but
     * kept, so it can be restarted when this one finishes. setup() takes the new activity through
     * create, start, resume and visible, so the returned activity is already resumed.
     */
    Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty()) stack.peek().pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.push(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            // A component class absent from the classpath is reported as an unchecked exception,
            // so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets {@code ms} of time pass in small steps, serving the main looper and starting requested activities. */
    void pass(long ms) throws InterruptedException {
        // Steps are 100 ms and the count rounds up: pass(250) runs steps at 0, 100 and 200, 300 ms
        // in all, while pass(0) runs none.
        for (long t = 0; t < ms; t += 100) step(100);
    }

    /** Lets time pass until {@code done} holds or {@code ms} have passed; returns done. */
    boolean until(BooleanSupplier done, long ms) throws InterruptedException {
        // The condition is checked before every step, so one already true costs no time.
        // until(done, 250) runs at most three steps, and the final check catches a condition that
        // became true on the last step.
        for (long t = 0; t < ms && !done.getAsBoolean(); t += 100) step(100);
        return done.getAsBoolean();
    }

    private void step(long ms) throws InterruptedException {
        // Advances the main looper's clock by ms and runs the tasks that fall due in that time,
        // including delayed posts.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        // A short wall-clock pause lets work on other threads progress between idles; looper time
        // alone does not advance them.
        Thread.sleep(5);
        Activity top = current();
        ShadowActivity.PermissionsRequest asked = top == null ? null : Shadows.shadowOf(top).getLastRequestedPermission();
        // A request is answered once. The identity check skips the one answered on an earlier
        // step, while a new request object is answered even if it asks for the same permissions.
        if (asked != null && asked != answered) {
            // The system prompt: the user answers it.
            answered = asked;
            // Every permission of a request gets the same answer: two permissions with
            // allowPermissions false give {DENIED, DENIED}.
            int[] answers = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(answers, allowPermissions ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // Granting on the application makes later permission checks agree with the answer; a
            // denial records nothing.
            if (allowPermissions) Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
            top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        }
        Intent next;
        // Drains every start queued since the last step. Each start pauses the current top, so the
        // last one started ends on top.
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            // Only intents with an explicit component in this package are launched. Implicit ones,
            // such as ACTION_VIEW links, and other packages' components are taken off the queue
            // and dropped.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            }
        }
        // Pops every finishing activity from the top, so several finished in one step unwind
        // together; the one left on top is restarted and resumed.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
    }

    /** The texts a user sees: the current screen and a dialog showing over it. */
    String texts() {
        // Texts come in view-tree order, one per line, with the screen's texts before the
        // dialog's.
        StringBuilder b = new StringBuilder();
        Activity a = current();
        if (a != null) collect(a.getWindow().getDecorView(), b);
        // getLatestDialog is the last dialog created, even one already dismissed, so isShowing
        // keeps a closed dialog's text out.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        // isShown is false when the view or any ancestor is not visible, so a hidden view's whole
        // subtree is skipped; empty texts add no line.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) b.append(t).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), b);
        }
    }

    /** Saves a PNG of the current screen (needs NATIVE graphics) and returns its file. */
    File screenshot(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        // A zero size is raised to one pixel because createBitmap rejects a zero width or height,
        // as a decor view that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The directory comes from the screenshotDir property, defaulting to target/screenshots
        // relative to the working directory; a second shot with the same name overwrites the
        // first.
        File dir = new File(System.getProperty("screenshotDir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Only the server is stopped; activities on the stack stay as they are.
     */
    void close() {
        server.stop();
    }
}
