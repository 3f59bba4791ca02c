/*
 * Outcome for one requested permission, as built by handlePermissionResult.
 */
package permission.check

class PermissionResult(
    val permission: Permission,
    val isGranted: Boolean,
    val isNeverAskAgainChecked: Boolean
)
