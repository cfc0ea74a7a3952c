// Plain declaration under an obfuscated name for kotlin's generateSequence as the library kind 0 of
// app/navigation/ActionDispatcher.kt calls it (a destination and its parents).
package sb

object k_2 {
    @JvmStatic
    fun <T : Any> c(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
