/*
 * Splits a "type/subtype" string into its two parts and scores how alike two instances are:
 * compareTo gives 3 for a full match, 2 for type only, 1 for subtype only and 0 otherwise.
 */
package app.navigation

import kotlin.text.Regex

class MimeType(mimeType: String): Comparable<Any?> {
    val type: String

    val subtype: String

    init {
        // Trailing empty parts are dropped, so "text/" or a string with no slash leaves one part
        // and reading parts[1] throws.
        val parts = Regex("/").split(mimeType).dropLastWhile { it.isEmpty() }
        type = parts[0]
        subtype = parts[1]
    }


    // a matching type weighs more than a matching subtype
    @Override
    override fun compareTo(oher: Any?): Int {
        val other = oher as MimeType
        var result = 0
        if (this.type == other.type) {
            result += 2
        }
        if (this.subtype == other.subtype) {
            result++
        }
        return result
    }
}
