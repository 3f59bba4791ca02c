/*
 * Fragment extension functions that check, request and interpret runtime permissions through the
 * fragment's host activity. Requests carry PERMISSIONS_REQUEST_CODE, and handlePermissionResult
 * ignores any result with another code, then pairs each grant result with its permission by index.
 * Most helpers call requireActivity and so throw when the fragment is detached; openAppSettings
 * does nothing in that case.
 */
package permission.check

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Returns a new list of the ungranted permissions in input order; empty input gives an empty list.
 */
fun Fragment.filterUngranted(permissions: List<Permission>) =
    mutableListOf<Permission>().apply {
        permissions.forEach {
            if (!isGranted(it)) {
                add(it)
            }
        }
    }

fun Fragment.handlePermissionResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray,
    listener: (List<PermissionResult>) -> Unit
) {
    if (requestCode == PERMISSIONS_REQUEST_CODE) {
        // isNeverAskAgainChecked is derived only as the inverse of shouldShowRationale, evaluated
        // when the result arrives.
        listener(grantResults.indices.map {
            // Strings outside the enum become INVALID.
            val permission = Permission.fromValue(permissions[it])
            PermissionResult(
                permission,
                isGranted = grantResults[it] == PackageManager.PERMISSION_GRANTED,
                isNeverAskAgainChecked = shouldShowRationale(permission).not()
            )
        })
    }
}

fun Fragment.requestPermissions(
    vararg permissions: Permission
) {
    ActivityCompat.requestPermissions(
        requireActivity(),
        permissions.map { it.toString() }.toTypedArray(),
        PERMISSIONS_REQUEST_CODE
    )
}

fun Fragment.isGranted(permission: Permission) =
    ContextCompat.checkSelfPermission(
        requireActivity(),
        permission.toString()
    ) == PackageManager.PERMISSION_GRANTED

fun Fragment.shouldShowRationale(permission: Permission) =
    ActivityCompat.shouldShowRequestPermissionRationale(
        requireActivity(),
        permission.toString()
    )

fun Fragment.openAppSettings() {
    activity?.let {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // Builds a "package:" URI with this app's package name so the settings screen opens on
        // this app's details.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.startActivity(intent)
    }
}
