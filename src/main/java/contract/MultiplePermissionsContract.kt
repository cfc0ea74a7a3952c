/*
 * Requests several runtime permissions through the platform permission intent and turns the answer
 * into a map from permission name to granted flag. getSynchronousResult answers without launching
 * only when every permission is already held; otherwise it returns null, createIntent builds the
 * request and parseResult reads the returned names and grant codes.
 */
package contract

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import results.ImmediateResult
import java.util.LinkedHashMap

class MultiplePermissionsContract : ResultContract<Array<String>, Map<String, Boolean>>() {
    override fun createIntent(
        context: ComponentActivity,
        input: Array<String>
    ): Intent {
        return Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, input)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Map<String, Boolean>? {
        // A cancelled or failed request yields an empty map rather than null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS
        )
        val grantResults = intent.getIntArrayExtra(
            ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS
        )

        if (grantResults == null || permissions == null) {
            return emptyMap()
        }

        val results: MutableList<Boolean> = ArrayList(grantResults.size)
        for (result in grantResults) {
            results.add(result == PackageManager.PERMISSION_GRANTED)
        }

        // Pairs names and grants by index; zip stops at the shorter array, and a repeated name
        // keeps its last flag.
        return permissions.filterNotNull().zip(results).toMap()
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): ImmediateResult<Map<String, Boolean>>? {
        // An empty request is answered at once with an empty map.
        if (input.isEmpty()) {
            return ImmediateResult(
                emptyMap<String, Boolean>()
            )
        }
        // LinkedHashMap keeps the input order in the returned map.
        val permissionsMap: MutableMap<String, Boolean> = LinkedHashMap()
        var allGranted = true

        for (permission in input) {
            val granted =
                ContextCompat.checkSelfPermission(context, permission) ==
                        PackageManager.PERMISSION_GRANTED
            permissionsMap[permission] = granted
            if (!granted) {
                allGranted = false
            }
        }

        // One denied permission is enough to return null, so the caller goes on to launch the
        // request.
        return if (allGranted) {
            ImmediateResult(
                permissionsMap
            )
        } else null
    }
}
