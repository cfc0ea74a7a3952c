/*
 * Gives Java callers Kotlin's lastIndex for any list.
 */
package utils

object ListUtils {
    /** Index of the last element, -1 for an empty list. */
    fun lastIndex(list: List<*>): Int = list.lastIndex
}
