/*
 * Wraps an enum's entries array as a read-only, serializable List whose lookups go straight to an
 * element's ordinal instead of scanning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.enums

import java.io.Serializable

internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        // getOrNull gives null for an ordinal past the array's end, so a mismatch returns -1
        // instead of throwing.
        val target = entries.getOrNull(ordinal)
        return if (target == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)

    // An entry can only sit at its own ordinal, so one lookup is enough.
    override fun contains(element: E): Boolean =
        element.ordinal.let { entries.getOrNull(it) } == element
}
