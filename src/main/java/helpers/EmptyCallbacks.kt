/*
 * Gives each trade request its own name for the two shared library callbacks, so three of these
 * names point to one object.
 */
package helpers

import app.callbacks.Callback

/** Result callbacks of the trade screen's requests whose answer is only logged. */
object EmptyCallbacks {
    val fcmOnFailure = Callback.ON_FAILURE
    val historyFailure = Callback.ON_FAILURE
    val fcmDisableSuccess = Callback.ON_SUCCESS
    val fcmDisableFailure = Callback.ON_FAILURE
}
