/*
 * An editable CreationExtras that starts from a copy of initialExtras' entries; get reads values
 * by key and set replaces them.
 */
package viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    operator fun <T> set(key: Key<T>, t: T?) {
        map[key] = t
    }
}
