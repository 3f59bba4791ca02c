/*
 * Answers PermissionChecker queries by asking Android whether the application context holds the
 * manifest string of the given Permission.
 */
package permission.check

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class ApplicationPermissionChecker(private val application: Application) : PermissionChecker {
    override fun isGranted(permission: Permission): Boolean =
        ContextCompat.checkSelfPermission(application, permission.toString()) ==
                PackageManager.PERMISSION_GRANTED
}
