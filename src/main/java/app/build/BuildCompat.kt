package app.build

import android.os.Build
import java.util.Locale

object BuildCompat {

    @JvmField
    val extensionLevel: Int = 0

    /**
     * Runs once, on first access to BuildCompat.
     */
    init {
        val sdkInt = Build.VERSION.SDK_INT
        val registry = SdkLevelRegistry

        // Extension levels can only be queried from R on.
        if (sdkInt >= Build.VERSION_CODES.R) {
            registry.register(Build.VERSION_CODES.R)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            registry.register(Build.VERSION_CODES.S)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            registry.register(Build.VERSION_CODES.TIRAMISU)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            registry.register(1000000)
        }
    }

    /**
     * @return `true` if the current device is at least S release. For devices prior to
     * S, returns `true` if the device is an `S` preview release.
     */
    fun isAtLeastS(): Boolean {
        // A preview codename counts only on R or later; older previews never match.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && isAtLeastCodename("S", Build.VERSION.CODENAME)))
    }

    /**
     * @return `true` if [buildCodename] is a preview codename at or after [codename].
     */
    fun isAtLeastCodename(
        codename: String,
        buildCodename: String
    ): Boolean {
        // "REL" marks a release build, which is never a preview.
        if ("REL" == buildCodename) {
            return false
        }
        // Locale.ROOT keeps the case mapping independent of the device language.
        val buildCodenameUC: String = buildCodename.uppercase(Locale.ROOT)
        val codenameUC: String = codename.uppercase(Locale.ROOT)
        // Plain string order: a build codename "Tiramisu" becomes "TIRAMISU", which is >= "S", so
        // it counts as at least S.
        return buildCodenameUC >= codenameUC
    }
}
