/*
 * Measures distances in meters between two points using the platform's Location.distanceBetween.
 * The Location overload reuses the coordinate version.
 */
package location

class DistanceCalculator2 : DistanceCalculator {

    override fun distanceBetweenCoords(lhsLatitude: Double, lhsLongitude: Double, rhsLatitude: Double, rhsLongitude: Double): Float {
        // Slot 0 receives the distance and slot 1 receives the initial bearing.
        val results = FloatArray(2)
        android.location.Location.distanceBetween(lhsLatitude, lhsLongitude, rhsLatitude, rhsLongitude, results)
        return results[0]
    }

    override fun distanceBetweenLocations(lhsLocation: Location, rhsLocation: Location): Float {
        return distanceBetweenCoords(lhsLocation.latitude, lhsLocation.longitude, rhsLocation.latitude, rhsLocation.longitude)
    }
}
