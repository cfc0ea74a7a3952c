/*
 * Pairs a model class with the function ViewModelFactory.p calls to build it.
 */
package viewmodel

import app.callbacks.Callback

class InitializerEntry(val modelClass: Class<*>, initializer: Callback) {
    val initializer: (CreationExtras) -> Any? = initializer
}
