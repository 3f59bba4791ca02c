package br.com.miretec.core.permission

/**
 * Tells whether a permission is granted, without an Activity.
 */
interface RuntimePermissionCheck {
    fun hasPermission(permission: Permission): Boolean
}
