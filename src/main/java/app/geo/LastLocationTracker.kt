/*
 * Records a last coordinate pair and tells whether a new pair differs from it.
 */
package app.geo

interface LastLocationTracker {
    fun updateLocation(latitude: Double, longitude: Double)
    fun isLocationChanged(latitude: Double, longitude: Double): Boolean
}
