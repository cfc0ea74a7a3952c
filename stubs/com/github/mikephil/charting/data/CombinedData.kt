// Stand-in for MPAndroidChart's CombinedData (the library is not served): the class is n6.i_2, the
// obfuscated name under which the app's code builds and casts it.
package com.github.mikephil.charting.data

typealias CombinedData = n6.i_2
