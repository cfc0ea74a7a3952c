package app.navigation

/** Compares the argument, or the first value of a [Pair] argument, with [expected]. */
class StringMatcher(
  val expected: String,
  val kind: Int
) : (Any?) -> Boolean {

  /**
   * Kind 0 treats null as no match. Other kinds throw on null or on a non-Pair argument.
   */
  override fun invoke(p1: Any?): Boolean {
    return when (kind) {
      0 -> expected == p1 as String?
      else -> expected == (p1 as Pair<*, *>).first
    }
  }
}
