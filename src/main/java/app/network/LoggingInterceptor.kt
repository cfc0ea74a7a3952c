/*
 * An OkHttp interceptor that may rewrite each request before sending it, then logs the request
 * line and the status of the answer.
 */
package app.network

import app.util.AppLog
import okhttp3.Interceptor
import okhttp3.Response

/** Sends each request where [ServiceUrls] says, and logs it and the status of its answer. */
class LoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The rewritten request is both logged and sent, so the log shows the URL actually used.
        val request = ServiceUrls.redirect(chain.request())
        AppLog.log("--> ${request.method} ${request.url}")
        // If proceed throws, the answer line is not logged and the exception propagates to the
        // caller.
        val response = chain.proceed(request)
        AppLog.log("<-- ${response.code} ${request.url}")
        return response
    }
}
