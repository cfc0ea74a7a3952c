/* Stand-in for a Cloud Storage file reference (see FirebaseStorage). */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return "/" + path;
    }

    private boolean onFileSystem() {
        return FirebaseStorage.getLocalFolder().startsWith("/");
    }

    private InputStream open() throws Exception {
        String folder = FirebaseStorage.getLocalFolder();
        if (onFileSystem()) {
            return new FileInputStream(new File(folder, path));
        }
        return FirebaseStorage.context().getAssets().open(folder + "/" + path);
    }

    /** Reads the whole file; the snapshot's stream gives its bytes. */
    @SuppressWarnings("rawtypes")
    public Task getStream() {
        try {
            // The task completes at once with the opened file; Cloud Storage completes it only
            // after contacting the server.
            return Tasks.forResult(new StreamDownloadTask.TaskSnapshot(open()));
        } catch (Exception e) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + path, e));
        }
    }

    /** A URI image loaders can read: file:///android_asset/... or file:///... */
    @SuppressWarnings("rawtypes")
    public Task getDownloadUrl() {
        try {
            open().close();
        } catch (Exception e) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + path, e));
        }
        String folder = FirebaseStorage.getLocalFolder();
        if (onFileSystem()) {
            // This stub returns a local file or asset URI where Cloud Storage returns an https
            // download URL.
            return Tasks.forResult(Uri.fromFile(new File(folder, path)));
        }
        return Tasks.forResult(Uri.parse("file:///android_asset/" + folder + "/" + path));
    }
}
