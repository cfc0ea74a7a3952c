// The MPAndroidChart stand-in's BarLineChartBase under the obfuscated name app/navigation/ActionDispatcher.kt uses.
package l6

typealias b_2 = com.github.mikephil.charting.charts.BarLineChartBase<*>
