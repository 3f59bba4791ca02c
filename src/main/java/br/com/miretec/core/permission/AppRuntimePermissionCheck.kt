package br.com.miretec.core.permission

import android.app.Application
import permission.check.ApplicationPermissionChecker
import javax.inject.Inject

/**
 * Checks grants against the application context through the app's permission checker.
 */
class AppRuntimePermissionCheck @Inject constructor(
    application: Application
) : RuntimePermissionCheck {
    private val checker = ApplicationPermissionChecker(application)

    override fun hasPermission(permission: Permission): Boolean =
        checker.isGranted(permission)
}
