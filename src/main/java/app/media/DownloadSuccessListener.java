/*
 * Receives a finished Firebase Storage stream download and hands its snapshot to a new thread
 * running StreamReadTask, which reads the text and reports to listener on the main thread.
 */
package app.media;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StreamDownloadTask;

public final class DownloadSuccessListener implements OnSuccessListener {

    public final StorageListener listener;

    public DownloadSuccessListener(StorageListener listener) {
        this.listener = listener;
    }

    // Reads the downloaded stream off the main thread
    @Override
    public void onSuccess(Object o) {
        StreamDownloadTask.TaskSnapshot taskSnapshot = (StreamDownloadTask.TaskSnapshot) o;
        new Thread(new StreamReadTask(this, taskSnapshot)).start();
    }
}
