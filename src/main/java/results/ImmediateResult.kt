package results

/** A contract's result that is known without launching anything. */
class ImmediateResult<out T>(val value: T)
