/*
 * Builds one Retrofit instance on a lenient Gson converter and an OkHttp client with an
 * interceptor and 5-second timeouts. unsubscribeFcmToken then uses it to post three text parts to
 * the unsubscribe endpoint. The result is handed asynchronously to ApiCallback with the caller's
 * two callbacks.
 */
package app.network

import app.callbacks.Callback
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient(baseUrl: String = "https://service.example/api/1.0/") {
    @JvmField
    val retrofit: Retrofit

    init {
        var url = baseUrl
        // Retrofit rejects a base URL whose path lacks a trailing slash. For example,
        // ".../api/1.0" becomes ".../api/1.0/", so relative paths such as "off" resolve beneath
        // it.
        if (!url.endsWith("/")) {
            url += "/"
        }

        // Lenient mode lets Gson accept malformed JSON that strict parsing would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Every request passes the interceptor; connecting and reading time out after 5 seconds
        val client = OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor())
            .readTimeout(5, TimeUnit.SECONDS)
            .connectTimeout(5, TimeUnit.SECONDS)
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    }

    fun unsubscribeFcmToken(
        fcmToken: String,
        onSuccess: Callback,
        onFailure: Callback
    ) {
        // A new service proxy is created on every call.
        val apiService = retrofit
            .create(ApiService::class.java)

        val plain = "text/plain".toMediaTypeOrNull()

        // The group name and project ID are fixed, and only the token comes from the caller.
        val group_name = RequestBody.create(plain, "com.binaryoptions.coursesapp")
        val project_id = RequestBody.create(plain, "your-firebase-project-id")
        val token = RequestBody.create(plain, fcmToken)

        val call = apiService.unsubscribe(
            group_name,
            project_id,
            token)

        // enqueue returns at once, and the outcome arrives later through the callbacks.
        call.enqueue(ApiCallback(onSuccess, onFailure))
    }
}
