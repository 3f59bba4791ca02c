/*
 * Activity-bound counterpart of the Fragment permission extensions: every method works against the
 * single Activity given to create, the only way to construct it. Requests use
 * PERMISSIONS_REQUEST_CODE, and handlePermissionResult forwards only results with that code,
 * turning each index of grantResults into a PermissionResult.
 */
package permission.check

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionRequester private constructor(private val activity: Activity) {

    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
        listener: (List<PermissionResult>) -> Unit
    ) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // The permission at each index becomes INVALID if unknown; never-ask-again is the
            // inverse of shouldShowRationale at callback time.
            listener(grantResults.indices.map {
                val permission = Permission.fromValue(permissions[it])
                PermissionResult(
                    permission,
                    isGranted = grantResults[it] == PackageManager.PERMISSION_GRANTED,
                    isNeverAskAgainChecked = shouldShowRationale(permission).not()
                )
            })
        }
    }

    fun requestPermissions(vararg permissions: Permission) {
        ActivityCompat.requestPermissions(
            activity,
            permissions.map { it.toString() }.toTypedArray(),
            PERMISSIONS_REQUEST_CODE
        )
    }

    fun isGranted(permission: Permission) =
        ContextCompat.checkSelfPermission(
            activity,
            permission.toString()
        ) == PackageManager.PERMISSION_GRANTED

    fun shouldShowRationale(permission: Permission) =
        ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission.toString()
        )

    companion object {
        fun create(activity: Activity) = PermissionRequester(activity)
    }
}
