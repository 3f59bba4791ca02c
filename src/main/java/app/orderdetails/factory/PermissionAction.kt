/*
 * Defines the only action, which asks LocationPermissionViewModel to re-evaluate location
 * readiness.
 */
package app.orderdetails.factory

sealed class PermissionAction {
    object Check: PermissionAction()
}
