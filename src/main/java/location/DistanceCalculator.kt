/*
 * Contract for computing a Float distance between two coordinate pairs or two Location2 values.
 */
package location

interface DistanceCalculator {
    fun distanceBetweenCoords(lhsLatitude: Double, lhsLongitude: Double, rhsLatitude: Double, rhsLongitude: Double): Float
    fun distanceBetweenLocations(lhsLocation: Location2, rhsLocation: Location2): Float
}
