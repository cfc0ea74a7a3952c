/*
 * Acts as a predicate on a Bundle: invoke returns true when the given key is absent, whatever the
 * value of kind.
 */
package app.navigation

import android.os.Bundle

class BundleKeyCheck(val kind: Int,
                     val bundle: Bundle) : Function1<String, Boolean> {

    override fun invoke(p1: String): Boolean  = when(kind){
        0 -> isKeyMissing(p1)
        else -> isKeyMissing(p1)
    }


    fun isKeyMissing(key: String): Boolean {
        return !bundle.containsKey(key)
    }
}
