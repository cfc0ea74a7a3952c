/*
 * Starts an ACTION_VIEW intent for a URL from any Context.
 */
package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the link in the app that handles it (browser for web links). */
fun Context.openLink(url: String?) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Required when the context is not an activity, such as the Application, because such a
    // context cannot start an activity outside a new task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Throws ActivityNotFoundException when no installed app handles the link.
    startActivity(intent)
}
