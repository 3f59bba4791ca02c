/*
 * Outcome of a location request, and the failure results built here leave coordinates null.
 */
package location

data class LocationResult(val coordinates: Coordinates? = null, val status: LocationStatus) {
    enum class LocationStatus {
        SUCCESS, ERROR, NO_PERMISSION, GPS_DISABLED, NO_CONNECTION
    }
}
