// Plain declaration under an obfuscated name for the kotlin sequence wrapper the answer-disabling code of
// app/navigation/ActionDispatcher.kt (kinds 4 and 5) iterates: it yields the source's elements.
package bb

class m_2<T>(val source: Sequence<T>, val kind: Int) : Sequence<T> {
    override fun iterator(): Iterator<T> = source.iterator()
}
