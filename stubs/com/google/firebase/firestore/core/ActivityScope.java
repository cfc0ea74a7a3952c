/* Plain declaration of a Cloud Firestore internal name (not served here); only library copies in app/ui/handlers/DispatchRunnable.kt call it. */
package com.google.firebase.firestore.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class ActivityScope {
    public static void a(Activity activity, Runnable runnable) {
    }

    public static void b(FragmentActivity activity, Runnable runnable) {
    }
}
