/*
 * Declares callbacks for a GPS permission choice and for GPS being disabled.
 */
package app.session.factory

interface GpsEventTracker {
    fun onGpsPermissionChanged(allowed: Boolean)
    fun onGpsDisabled()
}
