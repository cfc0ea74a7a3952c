/*
 * Holds one ViewModelStore per string key for as long as this ViewModel lives, and clears every
 * store when the ViewModel itself is cleared. FACTORY lets a ViewModelProvider create fresh
 * instances.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import java.util.LinkedHashMap

class NavControllerViewModel: ViewModel(), NavStoreOwner {
    /**
     * LinkedHashMap keeps insertion order, so toString lists keys in the order their stores were
     * added.
     */
    @JvmField
    val mViewModelStores = LinkedHashMap<String, ViewModelStore>()

    /**
     * Each store is cleared before the map is emptied, so the view models it holds are cleared
     * too.
     */
    override fun onCleared() {
        val viewModelStores = this.mViewModelStores
        val viewModelStoreIterator: MutableIterator<ViewModelStore> = viewModelStores.values.iterator()
        while (viewModelStoreIterator.hasNext()) {
            viewModelStoreIterator.next().clear()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NavControllerViewModel{")
        // Example output: NavControllerViewModel{1a2b3c} ViewModelStores (home, detail).
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append("} ViewModelStores (")
        val stoneItr: MutableIterator<String> = mViewModelStores.keys.iterator()
        while (stoneItr.hasNext()) {
            sb.append(stoneItr.next())
            if (stoneItr.hasNext()) {
                sb.append(", ")
            }
        }
        sb.append(')')
        return sb.toString()
    }

    companion object {
        @JvmField
        val FACTORY: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NavControllerViewModel() as T
        }

    }
}
