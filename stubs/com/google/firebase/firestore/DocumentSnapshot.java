/* Stand-in for a Cloud Firestore document read (see FirebaseFirestore). */
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {
    private final String path;
    @Nullable
    private final Map<String, Object> data;

    DocumentSnapshot(String path, @Nullable Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null when it does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot(" + path + ")";
    }
}
