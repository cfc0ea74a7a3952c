/* Bridge: the R8 name under which the code calls kotlinx.coroutines' CoroutineScope(context) (served library). */
package j9

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object a_2 {
    @JvmStatic
    fun d(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
