/* Bridge: the R8 name under which the code reads Gson's default Excluder (served library). */
package u9

import com.google.gson.internal.Excluder

object h_2 {
    @JvmField
    val c: Excluder = Excluder.DEFAULT
}
