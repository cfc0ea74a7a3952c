package app.media

import android.content.Context
import app.media.DownloadSuccessListener
import app.media.StorageListener
import com.google.firebase.storage.FirebaseStorage

/** Reads a Storage (gs://) text file and hands its text, or the error, to the listener. */
object StorageLoader {
    @JvmStatic
    fun loadFromUrl(ctx: Context, url: String, listener: StorageListener) {
        // getReferenceFromUrl throws IllegalArgumentException for a URL that is not a Storage URL,
        // before any listener is attached. Failures of the read task reach the listener directly.
        FirebaseStorage.getInstance().getReferenceFromUrl(url).stream
            .addOnSuccessListener(DownloadSuccessListener(listener))
            .addOnFailureListener { listener.onFailure(it) }
    }
}
