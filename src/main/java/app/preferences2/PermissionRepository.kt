/*
 * Reads and records one permission flag; the contract offers granting only, with no way to revoke.
 */
package app.preferences2

interface PermissionRepository {
    fun isPermissionGranted(): Boolean
    fun grantPermission()
}
