/*
 * Rewrites outgoing service URLs by prefix. Each known default base is paired with a system
 * property. url swaps in the property's value for the first matching default whose property is
 * set. redirect runs a request's URL through url and rebuilds the request only when the text
 * changed.
 */
package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The settings that say where the services are reached. Each URL the code names stays the default;
 * the system property of the same entry, when set, points it elsewhere (runs and tests point them at
 * the local stand-in server).
 */
object ServiceUrls {
    /**
     * A linked map keeps insertion order, so when more than one default could match, the first
     * listed entry with a set property wins.
     */
    private val settings = linkedMapOf(
        "https://service.example/api/1.0/" to "app.serviceUrl",
        "http://ip-api.com/" to "app.countryUrl",
        "https://api.example/" to "app.mailUrl",
        "https://media.example.com/" to "app.mediaUrl"
    )

    /** The request, sent to the configured place when its URL starts with a known default. */
    fun redirect(request: Request): Request {
        val url = url(request.url.toString())
        // Comparing the text returns the same request instance when nothing changed. toHttpUrl
        // throws IllegalArgumentException when the target is not a valid HTTP URL.
        return if (url == request.url.toString()) request else request.newBuilder().url(url.toHttpUrl()).build()
    }

    /** The URL, pointed at the configured place when it starts with a known default. */
    @JvmStatic
    fun url(url: String): String {
        for ((default, key) in settings) {
            // An unset property skips its default entirely. Example: with app.mailUrl set to T, a
            // URL of that default plus "v2/send" becomes T + "v2/send".
            val target = System.getProperty(key) ?: continue
            if (url.startsWith(default)) return target + url.substring(default.length)
        }
        return url
    }
}
