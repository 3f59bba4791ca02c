/*
 * Turns the map's my-location layer on or off only when fine location is granted. It always hides
 * the built-in my-location button and swallows any SecurityException.
 */
package app.maps

import com.google.android.gms.maps.GoogleMap
import permission.check.Permission
import permission.check.PermissionRequester

fun GoogleMap.setMyLocationEnabledSafely(
    runtimePermission: PermissionRequester,
    enabled: Boolean
) {
    try {
        if (runtimePermission.isGranted(Permission.ACCESS_FINE_LOCATION)) {
            uiSettings.isMyLocationButtonEnabled = false
            isMyLocationEnabled = enabled
        }
    } catch (ignored: SecurityException) {
    }
}
