// Bridge: the obfuscated name under which app/navigation/ActionDispatcher.kt (kind 5) and
// app/media/BetAxisRenderer.java call core's ContextCompat.getColorStateList / getColor (served library).
package c0

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

object h_2 {
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)

    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
