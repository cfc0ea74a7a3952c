/* Bridge: the R8 name under which the code reads Dispatchers.Main (served library). */
package yb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object o_2 {
    @JvmStatic
    val a: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
