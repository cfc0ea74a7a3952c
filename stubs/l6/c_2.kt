// MPAndroidChart stand-in: CombinedChart's DrawOrder under the obfuscated name app/chart2/CandleChartController.kt uses.
package l6

typealias c_2 = com.github.mikephil.charting.charts.CombinedChart.DrawOrder
