package app.media

/** The right-axis renderer with the price tag and bet lines, under the name CandleChartController uses. */
typealias LimitLineRenderer = BetAxisRenderer
