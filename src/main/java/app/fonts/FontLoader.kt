package app.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (ResourcesCompat.getFont); b is the short name the chart code calls. */
object FontLoader {
    @JvmStatic
    fun load(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)

    @JvmStatic
    fun b(id: Int, context: Context): Typeface? = load(id, context)
}
