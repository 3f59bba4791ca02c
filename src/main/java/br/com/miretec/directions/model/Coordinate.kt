package br.com.miretec.directions.model

/**
 * Geographic point given by latitude and longitude
 */

data class Coordinate(val latitude: Double, val longitude: Double)
