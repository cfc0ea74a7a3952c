package app.ui.handlers

import app.dispatch.SwitchRunnable
import app.util.AppLog
import com.melderex.testapp.models.TopBrokers
import com.melderex.testapp.ui.activities.ActivityMain
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.StreamDownloadTask
import java.util.Scanner

// Reads the downloaded brokers JSON and hands the parsed result to onLoad on the UI thread.
fun parseBrokers(task: Task<*>, owner: BrokersFragment, onLoad: (Any?) -> Unit) {
    // \A matches only at the start of input, so the whole stream is read as one token. An empty
    // stream has no token and is parsed as an empty string.
    val json = Scanner((task.result as StreamDownloadTask.TaskSnapshot).stream, "UTF-8")
        .useDelimiter("\\A")
    val jsonStr = if (json.hasNext()) json.next() else ""
    // Closing the scanner closes the download stream.
    json.close()
    val brokers = AppLog.parseJson(TopBrokers::class.java, jsonStr)
    AppLog.log("b = " + AppLog.describe(brokers))
    (owner.hostActivity() as ActivityMain).runOnUiThread(SwitchRunnable(28, onLoad, brokers))
}
