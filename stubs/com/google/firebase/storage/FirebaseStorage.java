/*
 * Stand-in for Cloud Storage for Firebase (not served by any registry here): serves the
 * gs://<bucket>/<path> files the app names from a local folder. The folder is the assets
 * folder "storage" by default; setLocalFolder() points it at another assets folder or, with an
 * absolute path, at a directory of the file system. The bucket name is not part of the local
 * path. Only the members this app calls.
 */
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private static String localFolder = "storage";

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** An assets folder name, or an absolute directory path. */
    public static void setLocalFolder(String folder) {
        localFolder = folder;
    }

    static String getLocalFolder() {
        return localFolder;
    }

    static Context context() {
        return FirebaseApp.getInstance().getApplicationContext();
    }

    /** gs://bucket/some/path.json -> the file some/path.json of the local folder. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl == null || !fullUrl.startsWith("gs://")) {
            throw new IllegalArgumentException("Not a gs:// url: " + fullUrl);
        }
        String rest = fullUrl.substring("gs://".length());
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        return new StorageReference(path);
    }
}
