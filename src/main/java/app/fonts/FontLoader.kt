/*
 * A static entry point, callable from Java, for loading a font resource by id.
 */
package app.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (ResourcesCompat.getFont). */
object FontLoader {
    /**
     * With JvmStatic, Java code calls FontLoader.load directly without going through INSTANCE.
     */
    @JvmStatic
    fun load(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)
}
