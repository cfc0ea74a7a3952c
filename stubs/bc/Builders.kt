/* Bridge: the R8 name under which the code calls kotlinx.coroutines' launch (served library). */
package bc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object b_2 {
    @JvmStatic
    fun T(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
