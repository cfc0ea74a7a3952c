/*
 * Declares the Retrofit endpoints, all resolved relative to the client's base URL: three GET calls
 * with query parameters and two multipart POSTs.
 */
package app.network

import com.melderex.testapp.models.CountryCode
import com.melderex.testapp.models.ExchangeRates
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    /**
     * A path of "." resolves to the base URL itself, so the three values travel only as query
     * parameters.
     */
    @GET(".")
    fun sendUserEmail(
        @Query("email") email: String,
        @Query("language") language: String,
        @Query("app") appName: String
    ): Call<Void>

    @GET("data")
    fun fetchExchangeRates(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int
    ): Call<ExchangeRates>

    @GET("json")
    fun getCountryCode(): Call<CountryCode>

    /**
     * Subscribe and unsubscribe send identical parts and differ only in the path.
     */
    @Multipart
    @POST("on")
    fun subscribe(
        @Part("group_name") group_name: RequestBody,
        @Part("project_id") project_id: RequestBody,
        @Part("fcm_token") fcmToken: RequestBody
    ): Call<Void>

    @Multipart
    @POST("off")
    fun unsubscribe(
        @Part("group_name") group_name: RequestBody,
        @Part("project_id") project_id: RequestBody,
        @Part("fcm_token") fcmToken: RequestBody
    ): Call<Void>
}
