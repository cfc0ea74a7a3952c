/* Plain declaration of a Firebase App Check name (not served here); only library copies in app/ui/handlers/DispatchRunnable.kt call it. */
package com.google.firebase.appcheck.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;

public class DefaultFirebaseAppCheck {
    public static void f(DefaultFirebaseAppCheck appCheck, AppCheckToken token) {
    }

    public static void g(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<AppCheckToken> source) {
    }
}
