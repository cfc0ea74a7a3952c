package viewmodel

import androidx.lifecycle.viewmodel.CreationExtras

class InitializerEntry(val modelClass: Class<*>, initializer: (CreationExtras) -> Any?) {
    val initializer: (CreationExtras) -> Any? = initializer
}
