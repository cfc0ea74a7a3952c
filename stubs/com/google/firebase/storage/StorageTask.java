/* Plain declaration of a Cloud Storage internal name (see FirebaseStorage); only the library kind of app/taskcallbacks/InAppReviewTaskListener.kt calls it. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class StorageTask<T> {
    public static void g(StorageTask<?> storageTask, Continuation<?, ?> continuation,
                         TaskCompletionSource<?> source, CancellationTokenSource cancellation, Task<?> task) {
    }
}
