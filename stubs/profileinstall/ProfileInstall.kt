// Plain declarations for profileinstaller's initializer helpers as the library kind 19 of
// app/dispatch/SwitchRunnable.kt uses them: an async main-thread handler (core's HandlerCompat), and the
// delayed install task, which writes the app's baseline profile through the served ProfileInstaller.
package profileinstall

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.profileinstaller.ProfileInstaller

object HandlerCompat {
    @JvmStatic
    fun createAsync(looper: Looper): Handler = androidx.core.os.HandlerCompat.createAsync(looper)
}

class InstallRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        Thread { ProfileInstaller.writeProfile(context) }.start()
    }
}
