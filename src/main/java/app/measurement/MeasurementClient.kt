/*
 * Implements MeasurementApi on top of the platform MeasurementManager and turns each callback call
 * into a suspend function. Each method suspends with suspendCancellableCoroutine. It then passes
 * the manager a CallbackExecutor with its own kind and the continuation as an OutcomeReceiver. The
 * coroutine resumes with the result, or throws the error, when the manager reports back. Five
 * methods drop the result and return Unit, and getMeasurementApiStatus returns the status.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent

import androidx.core.os.asOutcomeReceiver

import app.ads.MeasurementApi

import app.executor.CallbackExecutor

import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(context: Context) : MeasurementApi() {
    /**
     * getSystemService returns null where MeasurementManager is unavailable, so the !! makes
     * construction throw there. Build this client only where the service exists.
     */
    val measurementManager = context.getSystemService(MeasurementManager::class.java)!!
    override suspend fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ) {
        // The type parameter Any lets the receiver accept whatever the manager reports. The value
        // is discarded, and inputEvent is passed through unchanged, even when it is null.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(attributionSource, inputEvent, CallbackExecutor(7), continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerTrigger(
        trigger: Uri
    ) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager
                .registerTrigger(
                    trigger, CallbackExecutor(4), continuation.asOutcomeReceiver()
                )
        }
    }

    /**
     * deletionRequest goes to the manager unchanged. The call returns only after the manager
     * reports completion or an error.
     */
    override suspend fun deleteRegistrations(deletionRequest: DeletionRequest){
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.deleteRegistrations(deletionRequest, CallbackExecutor(5), continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerWebSource(
        webSourceRegistrationRequest: WebSourceRegistrationRequest
    ){
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerWebSource(webSourceRegistrationRequest, CallbackExecutor(6), continuation.asOutcomeReceiver())
        }
    }

    override suspend fun registerWebTrigger(
        webTriggerRegistrationRequest: WebTriggerRegistrationRequest
    ){
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerWebTrigger(webTriggerRegistrationRequest, CallbackExecutor(2), continuation.asOutcomeReceiver())
        }
    }

    /**
     * The receiver resumes with the status reported by the manager, and that status becomes the
     * function's Int result.
     */
    override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        measurementManager.getMeasurementApiStatus(
            CallbackExecutor(3),
            continuation.asOutcomeReceiver()
        )
    }

}
