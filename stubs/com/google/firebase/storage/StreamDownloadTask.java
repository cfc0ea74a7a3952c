/* Stand-in for Cloud Storage's stream download and its snapshot (see FirebaseStorage). */
package com.google.firebase.storage;

import java.io.InputStream;

public class StreamDownloadTask {
    private StreamDownloadTask() {
    }

    public static class TaskSnapshot {
        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}
