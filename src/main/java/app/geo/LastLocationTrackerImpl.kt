/*
 * Keeps the last coordinates in memory. Any point counts as changed until updateLocation has
 * stored that exact pair.
 */
package app.geo

class LastLocationTrackerImpl : LastLocationTracker {

    private var lastPoint: Pair<Double, Double>? = null

    override fun updateLocation(latitude: Double, longitude: Double) {
        lastPoint = Pair(latitude, longitude)
    }

    override fun isLocationChanged(latitude: Double, longitude: Double): Boolean {
        return lastPoint != Pair(latitude, longitude)
    }
}
