package app.network

/** The Retrofit callback and the OkHttp interceptor, under the names ApiClient uses. */
typealias ApiCallback<T> = BrokersCallback<T>
typealias RequestInterceptor = LoggingInterceptor
