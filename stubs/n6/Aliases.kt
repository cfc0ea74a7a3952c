// MPAndroidChart stand-in: data classes under the obfuscated names the app's Kotlin code uses.
package n6

typealias e_2 = com.github.mikephil.charting.data.CandleData
typealias f_2 = com.github.mikephil.charting.data.CandleDataSet
typealias g_2 = com.github.mikephil.charting.data.CandleEntry
typealias l_2 = com.github.mikephil.charting.data.LineData
