package formatters

/** The price-axis label formatter, under the name CandleChartController uses. */
typealias ChartLabelFormatter = app.chart.RightAxisFormatter
