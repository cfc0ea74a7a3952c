/* Stand-in for a Cloud Firestore document reference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @SuppressWarnings("rawtypes")
    public Task get() {
        // The task completes at once; Firestore completes it after reading its cache or the
        // server.
        return Tasks.forResult(new DocumentSnapshot(path, firestore.read(path)));
    }

    /** Replaces the document with the fields of data. */
    @SuppressWarnings("rawtypes")
    public Task set(Object data) {
        firestore.write(path, data);
        return Tasks.forResult(null);
    }
}
