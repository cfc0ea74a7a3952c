/*
 * Builds ViewModels from InitializerEntry values. The create overload without extras always
 * throws. p runs every initializer whose modelClass equals the requested class and keeps the last
 * result. If that result is null or not a ViewModel, p fails with IllegalArgumentException.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    vararg val initializers: InitializerEntry
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    fun <T : ViewModel> p(modelClass: Class<T>, extras: MutableCreationExtras): T {
        var vm: ViewModel? = null

        initializers.forEach {
            if (it.modelClass == modelClass) vm = it.initializer(extras) as? ViewModel

        }
        require(vm != null) { "No initializer set for given class ${modelClass.name}" }
        return vm as T
    }
}
