/* Bridge: the R8 names under which the code reads Dispatchers.Default (a) and Dispatchers.IO (b) (served library). */
package tb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object p0_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
