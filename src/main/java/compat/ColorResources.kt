/*
 * Lets Java code load colour state lists through a static call.
 */
package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Colour state lists from resources (ContextCompat). */
object ColorResources {
    @JvmStatic
    fun getColorStateList(context: Context, id: Int): ColorStateList? = ContextCompat.getColorStateList(context, id)
}
