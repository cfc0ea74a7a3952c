/*
 * Holds a flag set and an insertion-ordered copy of allowed violations; DEFAULT has neither.
 */
package app.util

class ViolationPolicy(
    val flags: Set<Any>,
    allowedViolations: Map<Any, Any>
) {
    val allowedViolations: LinkedHashMap<Any, Any> = LinkedHashMap(allowedViolations)

    companion object {
        val DEFAULT = ViolationPolicy(emptySet(), emptyMap())
    }
}
