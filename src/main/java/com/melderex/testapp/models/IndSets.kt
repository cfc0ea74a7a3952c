/*
 * Mutable settings of one indicator: type name, period, color string and width.
 */
package com.melderex.testapp.models

data class IndSets(
    var type: String,
    var period: Int,
    var color: String,
    var width: Float,
)
