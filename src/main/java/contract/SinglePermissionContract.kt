/*
 * Wraps the AndroidX RequestPermission contract and passes every step to it, so launching it with
 * a permission name yields true when the permission was granted.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Kind 0: asks for one runtime permission; the result tells whether it was granted. */
class SinglePermissionContract(private val kind: Int) : ActivityResultContract<String, Boolean>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)

    /**
     * A non-null result here lets the launcher answer at once without a prompt, as when the
     * permission is already held.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Boolean>? =
        request.getSynchronousResult(context, input)
}
