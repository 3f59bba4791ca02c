/*
 * Converts between this package's Location, the maps LatLng and the platform Location, keeping
 * only latitude and longitude.
 */
package location

import com.google.android.gms.maps.model.LatLng

fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)

fun android.location.Location.toGeoLocation(): Location = Location(latitude, longitude)

fun LatLng.toGeoLocation(): Location = Location(latitude, longitude)
