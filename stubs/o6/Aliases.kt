// MPAndroidChart stand-in: ValueFormatter under the obfuscated name the app's Kotlin code extends.
package o6

typealias c_2 = com.github.mikephil.charting.formatter.ValueFormatter
