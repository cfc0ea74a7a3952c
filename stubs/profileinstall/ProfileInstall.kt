// Plain declaration for profileinstaller's delayed install task as the library kind 19 of
// app/dispatch/SwitchRunnable.kt builds it: it writes the app's baseline profile through the served
// ProfileInstaller, off the main thread.
package profileinstall

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

class InstallRunnable(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        Thread { ProfileInstaller.writeProfile(context) }.start()
    }
}
