// Plain declaration for kotlinx.coroutines' Deferred as the library kind 1 of app/navigation/ActionDispatcher.kt
// reads it (b() = the completed value); no served class has this name.
package tb

interface j0_2<T> {
    fun b(): T
}
