/*
 * Two stateless singletons that can be passed wherever a one-argument result lambda is expected.
 */
package app.callbacks

import app.util.AppLog

/** Result callbacks for requests whose answer the app does not use: they only log it. */
enum class Callback : (Any?) -> Unit {
    ON_SUCCESS,
    ON_FAILURE;

    override fun invoke(result: Any?) {
        // A null result logs as, for example, "ON_FAILURE null".
        AppLog.log("$name $result")
    }
}
