package app.packages

import android.content.Context
import android.content.pm.PackageManager
import app.common.orFalse

/**
 * Check if package is enabled; a missing package counts as not enabled
 */
internal class PackageEnabledChecker(private val context: Context) : PackageChecker {
    override fun isEnabled(appPackage: String): Boolean {
        return try {
            // A null package manager or null application info falls through to false via orFalse.
            val info = context.packageManager?.getPackageInfo(appPackage, 0)
            info?.applicationInfo?.enabled.orFalse()
        } catch (e: PackageManager.NameNotFoundException) {
            // An uninstalled package throws here, so absence is reported as not enabled rather
            // than propagated.
            false
        }
    }
}
