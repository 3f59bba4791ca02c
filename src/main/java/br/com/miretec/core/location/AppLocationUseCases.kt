/*
 * Computes distances with Android's Location.distanceBetween. The Coordinate overload converts to
 * LatLng first, so both overloads share one calculation.
 */
package br.com.miretec.core.location

import android.location.Location
import br.com.miretec.directions.model.Coordinate
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class AppLocationUseCases @Inject constructor() : LocationUseCases {
    override fun distanceBetween(lhsCoordinate: Coordinate, rhsCoordinate: Coordinate) =
        distanceBetween(lhsCoordinate.toLatLng(), rhsCoordinate.toLatLng())

    override fun distanceBetween(lhsLatLng: LatLng, rhsLatLng: LatLng): Float {
        // Location.distanceBetween writes the distance in meters to index 0 and bearings to later
        // indices; only index 0 is returned.
        val results = FloatArray(2)
        Location.distanceBetween(
            lhsLatLng.latitude, lhsLatLng.longitude,
            rhsLatLng.latitude, rhsLatLng.longitude,
            results
        )
        return results[0]
    }

    private fun Coordinate.toLatLng() = LatLng(latitude, longitude)
}
