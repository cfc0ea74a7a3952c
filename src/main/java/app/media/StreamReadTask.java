/*
 * Runs on the worker thread started by DownloadSuccessListener. It reads the whole downloaded
 * stream as UTF-8 text and logs it. When the owner has a listener, it posts a MainThreadTask to
 * the main looper carrying either the text or the exception.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.MainThreadTask;

import com.google.firebase.storage.StreamDownloadTask;

import java.util.Scanner;

import app.util.AppLog;

public final class StreamReadTask implements Runnable {

    public final DownloadSuccessListener owner;
    public final StreamDownloadTask.TaskSnapshot snapshot;

    public StreamReadTask(DownloadSuccessListener owner, StreamDownloadTask.TaskSnapshot snapshot) {
        this.owner = owner;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        try {
            // "\\A" makes the whole stream a single token
            Scanner scanner = new Scanner(snapshot.getStream(), "UTF-8").useDelimiter("\\A");
            // An empty stream has no token, so data becomes an empty string.
            String data = scanner.hasNext()
                    ? scanner.next()
                    : "";
            // Closing the scanner closes the download stream, which Storage requires.
            scanner.close();
            AppLog.log("TAG_Storage data: " + data);
            if (owner.listener != null) {
                new Handler(Looper.getMainLooper()).post(
                        new MainThreadTask(13, this, data)
                );
            }
        } catch (Exception e) {
            // Any failure, including a read error, is posted as the exception instead of text.
            AppLog.log("TAG_Storage onFailure: " + e);
            if (owner.listener != null) {
                new Handler(Looper.getMainLooper()).post(
                        new MainThreadTask(14, this, e)
                );
            }
        }
    }
}
