package app.ui.handlers

import app.util.AppLog
import com.google.android.gms.tasks.OnFailureListener
import kotlin.jvm.internal.Ref

// Falls back to the default brokers file when the country-specific one can't be reached.
class BrokersFallbackListener(
    val fileUrl: Ref.ObjectRef<String?>,
    val owner: BrokersFragment,
    val onLoad: (Any?) -> Unit,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLog.log("c2")
        // The shared fileUrl is pointed at the default file before loading, so the caller sees
        // which file is in use.
        fileUrl.element = "gs://sample-bucket.example/app_brokers.json"
        owner.loadBrokersFromUrl("gs://sample-bucket.example/app_brokers.json", onLoad)
    }
}
