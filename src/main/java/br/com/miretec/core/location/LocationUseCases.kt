/*
 * Declares distance calculations between two points, given either as the app's Coordinate model or
 * as map LatLng values.
 */
package br.com.miretec.core.location

import br.com.miretec.directions.model.Coordinate
import com.google.android.gms.maps.model.LatLng

interface LocationUseCases {
    fun distanceBetween(lhsCoordinate: Coordinate, rhsCoordinate: Coordinate): Float
    fun distanceBetween(lhsLatLng: LatLng, rhsLatLng: LatLng): Float
}
