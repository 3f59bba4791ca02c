/*
 * Contract for asking whether one Permission is currently granted; ApplicationPermissionChecker
 * implements it.
 */
package permission.check

interface PermissionChecker {
    fun isGranted(permission: Permission): Boolean
}
