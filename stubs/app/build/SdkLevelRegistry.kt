// Plain declaration for the androidx.core BuildCompat extension-level lookup (private in core) that only the
// library copy app/build/BuildCompat.kt uses. Only the member called there; callers check for API 30 first.
package app.build

import android.os.ext.SdkExtensions

object SdkLevelRegistry {
    fun register(sdk: Int): Int = SdkExtensions.getExtensionVersion(sdk)
}
