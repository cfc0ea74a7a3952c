/* Plain declaration of a Cloud Firestore internal name (not served here); only the library kinds of app/taskcallbacks/AuthTaskListener.kt call it. */
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public class TransactionRunner {
    public static void a(TransactionRunner runner, Transaction transaction, Task<?> task) {
    }

    public static void b(TransactionRunner runner, Task<?> transactionTask, Task<?> task) {
    }
}
