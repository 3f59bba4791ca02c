/*
 * Returns the device location only while fine-location permission is granted, and null otherwise.
 */
package app.di.factories3

import location.Location
import location.LocationException
import location.LocationProvider
import permission.check.Permission
import permission.check.PermissionChecker

internal class FetchLocation(
  private val locationProvider: LocationProvider,
  private val runtimePermissionCheck: PermissionChecker
) : LocationFetcher {

  override suspend operator fun invoke(): Location? {
    return if (runtimePermissionCheck.isGranted(Permission.ACCESS_FINE_LOCATION)) {
      callLocationProvider()
    } else {
      null
    }
  }

  private suspend fun callLocationProvider(): Location? {
    return try {
      // awaitLocation is suspended on only when no last known location is available.
      locationProvider.lastLocation ?: locationProvider.awaitLocation()
    } catch (locationException: LocationException) {
      null
    }
  }
}
