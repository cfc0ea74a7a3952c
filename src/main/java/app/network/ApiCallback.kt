/*
 * Adapts two lambdas to Retrofit's Callback for use with enqueue.
 */
package app.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Hands a Retrofit answer to onSuccess, or the failure to onFailure. */
class ApiCallback<T>(
    private val onSuccess: (Response<T>) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Retrofit calls this for every HTTP status, so onSuccess has to check
        // response.isSuccessful itself.
        onSuccess(response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Reached on network or conversion errors, not on HTTP error statuses.
        onFailure.invoke(t)
    }
}
