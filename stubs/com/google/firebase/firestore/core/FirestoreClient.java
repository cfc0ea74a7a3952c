/* Plain declaration of a Cloud Firestore internal name (not served here); only library copies (app/ui/handlers/DispatchRunnable.kt, app/auth/FailureHandler.kt) call it. */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.auth.User;

import java.util.List;

public class FirestoreClient {
    public static void y(FirestoreClient client, TaskCompletionSource<Void> source) {
    }

    public static void i(FirestoreClient client, List<?> list) {
    }

    public static void e(FirestoreClient client, User user) {
    }

    public static void r(TaskCompletionSource<?> source, Exception e) {
    }
}
