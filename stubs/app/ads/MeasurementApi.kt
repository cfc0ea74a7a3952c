// Plain declaration for a library-internal name (privacysandbox measurement manager API) that only the library
// copy app/measurement/MeasurementClient.kt uses; the privacysandbox library is not served. Only the members
// overridden there.
package app.ads

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.net.Uri
import android.view.InputEvent

abstract class MeasurementApi {
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger(trigger: Uri)
    abstract suspend fun deleteRegistrations(deletionRequest: DeletionRequest)
    abstract suspend fun registerWebSource(webSourceRegistrationRequest: WebSourceRegistrationRequest)
    abstract suspend fun registerWebTrigger(webTriggerRegistrationRequest: WebTriggerRegistrationRequest)
    abstract suspend fun getMeasurementApiStatus(): Int
}
