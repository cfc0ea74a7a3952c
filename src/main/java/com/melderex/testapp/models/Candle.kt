/*
 * Holds rate Data under a start Calendar; the empty constructor uses now.
 */
package com.melderex.testapp.models

import java.util.Calendar

data class Candle(
    var start: Calendar,
    var rates: ArrayList<Data>
) {
    constructor() : this(Calendar.getInstance(), ArrayList())
}
