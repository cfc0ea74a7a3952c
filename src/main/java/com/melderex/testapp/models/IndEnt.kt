/*
 * Pairs indicator settings with a list of MPAndroidChart Entry points.
 */
package com.melderex.testapp.models

import com.github.mikephil.charting.data.Entry

data class IndEnt(
    val setting: IndSets,
    val entries: List<Entry>
)
