package chart

/** One point of an indicator line. */
typealias IndicatorEntry = com.github.mikephil.charting.data.Entry
