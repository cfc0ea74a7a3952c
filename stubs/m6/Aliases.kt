// MPAndroidChart stand-in: axis classes under the obfuscated names the app's Kotlin code uses.
package m6

typealias a_2 = com.github.mikephil.charting.components.AxisBase
typealias h_2 = com.github.mikephil.charting.components.XAxis
typealias i_2 = com.github.mikephil.charting.components.YAxis
