/*
 * Puts active currency pairs before inactive ones.
 */
package comparators

import com.melderex.testapp.models.UserCurrency

/**
 * Orders the currency list: active pairs first, each group in its given order.
 */
class CurrencyComparator(private val kind: Int) : Comparator<UserCurrency> {
    override fun compare(a: UserCurrency, b: UserCurrency): Int {
        // Comparing b to a reverses Boolean order: if a is active and b is not,
        // false.compareTo(true) gives -1, so a comes first.
        return b.active.compareTo(a.active)
    }
}
