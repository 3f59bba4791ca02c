@file:JvmName("CoordinateKt")

package br.com.miretec.directions.model

import android.location.Location

import com.google.android.gms.maps.model.LatLng

/**
 * Converter method that takes a google LatLng object and turns it into
 * a [Coordinate]
 */

fun LatLng.toCoordinates(): Coordinate = Coordinate(latitude, longitude)

/*
 * Converter method that takes a google.maps.model LatLng object and turns it into
 * a [Coordinate]
 */
fun com.google.maps.model.LatLng.toCoordinates(): Coordinate = Coordinate(lat, lng)

/**
 * Distance between two geolocated points
 */

fun Coordinate.distanceTo(other: Coordinate): Float {
    // distanceBetween writes the distance at index 0 and bearings after it. The array needs room
    // for at least one result.
    val results = FloatArray(2)

    Location.distanceBetween(
        this.latitude,
        this.longitude,
        other.latitude,
        other.longitude,
        results
    )

    // The distance is in meters, along the WGS84 ellipsoid.
    return results[0]
}

/**
 * Method that takes a [Coordinate] object and turns it into a [LatLng] object
 *
 * @return [LatLng]
 */
fun Coordinate.toLatLng(): LatLng {
    return LatLng(this.latitude, this.longitude)
}
