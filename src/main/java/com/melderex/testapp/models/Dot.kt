/*
 * Pairs a float rate with a Calendar time, which getTimestamp turns into epoch seconds.
 */
package com.melderex.testapp.models

import java.util.Calendar

data class Dot(var time: Calendar, var rate: Float) {
    fun getTimestamp(): Long {
        // Integer division drops the leftover milliseconds, so 1999 ms gives 1.
        return time.timeInMillis / 1000
    }
}
