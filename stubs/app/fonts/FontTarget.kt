// Plain declaration for the appcompat/core async font callback target that only the library kind 1 of
// app/dispatch/SwitchRunnable.kt uses. Only the member called there.
package app.fonts

import android.graphics.Typeface

interface FontTarget {
    fun applyTypeface(typeface: Typeface)
}
