package contract

import android.content.Intent
import androidx.activity.ComponentActivity
import results.ImmediateResult

/**
 * Maps an input [I] to an [android.content.Intent] to launch, and maps the returned
 * result code and [android.content.Intent] to an output [O].
 *
 * @param I the type of the input required to launch.
 * @param O the result object type returned by this contract.
 */
abstract class ResultContract<in I, out O> {
    /**
     * Creates the intent to launch for the given input.
     */
    abstract fun createIntent(context: ComponentActivity, input: I): Intent

    /**
     * Parses a returned result.
     *
     * @param resultCode the returned result code.
     *
     * @param intent the returned intent, if any.
     *
     * @return the output for the callback.
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O?

    /**
     * @param context the activity the request is made from.
     * @param input the input of the request.
     *
     * @return an [ImmediateResult] holding the result if it is available
     * without launching, or `null` otherwise; `null` by default.
     */
    open fun getSynchronousResult(
        context: ComponentActivity,
        input: I
    ): ImmediateResult<O>? {
        // Subclasses override this to skip launching when the answer is already known, as
        // MultiplePermissionsContract does when every permission is granted.
        return null
    }
}
