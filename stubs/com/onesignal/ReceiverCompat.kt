/* Bridge: the R8-outlined Android 13 call under which the code registers its own (not exported) receiver. */
package com.onesignal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

object v0_2 {
    @JvmStatic
    fun z(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }
}
