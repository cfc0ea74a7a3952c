// Plain declarations for lifecycle's CreationExtras as the library copy viewmodel/MutableCreationExtras.kt uses
// it: the served androidx.lifecycle.viewmodel.CreationExtras keeps its constructor and map internal, so it
// cannot be extended here. Only the members used there.
package viewmodel

/**
 * Declares no get(key), which lifecycle's CreationExtras declares as abstract and its Empty
 * answers with null.
 */
abstract class CreationExtras {
    val map: MutableMap<Key<*>, Any?> = LinkedHashMap()
}

interface Key<T>

object Empty : CreationExtras()
