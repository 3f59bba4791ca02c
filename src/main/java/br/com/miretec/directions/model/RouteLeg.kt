/*
 * Reduces a Google Maps directions step to its start and end coordinates.
 */
package br.com.miretec.directions.model

import com.google.maps.model.DirectionsStep

data class RouteLeg(val start: Coordinate, val end: Coordinate)

fun DirectionsStep.toRouteLeg() =
    RouteLeg(startLocation.toCoordinates(), endLocation.toCoordinates())
