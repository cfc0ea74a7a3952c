/*
 * Collects static helpers marked @JvmStatic so Java callers can reach them without INSTANCE.
 * Several pairs are plain aliases that forward to one implementation: describe and convertUser to
 * toJson, parseJson to fromJson, showMessage to showToast, getDrawableId to imageResourceId, and
 * showAssetImage to loadAssetImage. All JSON passes through the single shared gson.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import com.google.gson.Gson

/**
 * The app's small static helpers: debug log, Gson JSON, the secure prefs store, toasts,
 * drawable look-up by name, asset images and the keyboard.
 */
object AppLog {
    private const val TAG = "AppLog"
    /**
     * One Gson instance is shared, including by MyApp for typed list parsing, so its setup applies
     * app-wide.
     */
    val gson = Gson()

    /** Name of the private store that holds the user JSON (tagLocalUser). */
    const val SECURE_PREFS = "tagSecurePreferences"

    @JvmStatic
    fun log(msg: String?) {
        // toString turns a null message into the text "null" instead of failing.
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun describe(any: Any?): String = toJson(any)

    @JvmStatic
    fun convertUser(any: Any?): String = toJson(any)

    /**
     * Gson returns null for null or empty json, even though T is declared non-null. Malformed
     * input throws JsonSyntaxException.
     */
    @JvmStatic
    fun <T> fromJson(cls: Class<T>, json: String?): T = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> parseJson(cls: Class<T>, json: String?): T = fromJson(cls, json)

    @JvmStatic
    fun getPrefs(ctx: Context): SharedPreferences =
        ctx.applicationContext.getSharedPreferences(SECURE_PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun showToast(ctx: Context, text: String?) {
        Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(ctx: Context, text: String?) = showToast(ctx, text)

    @JvmStatic
    fun isValidInput(text: String?): Boolean =
        !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

    @JvmStatic
    fun imageResourceId(ctx: Context, name: String): Int =
        ctx.resources.getIdentifier(name, "drawable", ctx.packageName)

    @JvmStatic
    fun getDrawableId(ctx: Context, name: String): Int = imageResourceId(ctx, name)

    @JvmStatic
    fun loadAssetImage(view: ImageView, ctx: Context, path: String) {
        // Any failure, including a missing asset, is only logged, and the view keeps its previous
        // image. use closes the stream either way.
        try {
            ctx.assets.open(path).use { view.setImageBitmap(BitmapFactory.decodeStream(it)) }
        } catch (e: Exception) {
            log("asset image $path: $e")
        }
    }

    @JvmStatic
    fun showAssetImage(view: ImageView, ctx: Context, path: String) = loadAssetImage(view, ctx, path)

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the hide with no extra conditions, using the view's window token.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** "mm:ss" for a duration in ms (the bet box's time left). */
    @JvmStatic
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        // Minutes are not capped: 125000 ms gives 125 s, shown as "02:05", and 3600000 ms gives
        // "60:00". String.format uses the default locale.
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        // check throws IllegalStateException when the expression is false.
        check(expression)
    }
}
