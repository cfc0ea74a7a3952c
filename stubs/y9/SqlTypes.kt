/* Bridge: the R8 name under which the code reads Gson's SqlTypesSupport.SUPPORTS_SQL_TYPES (served library). */
package y9

import com.google.gson.internal.sql.SqlTypesSupport

object e_2 {
    @JvmField
    val a: Boolean = SqlTypesSupport.SUPPORTS_SQL_TYPES
}
