/*
 * Callback that receives the error value when a location request cannot complete.
 */
package location

interface LocationFailureListener {
    fun onLocationFailure(locationError: LocationError)
}
