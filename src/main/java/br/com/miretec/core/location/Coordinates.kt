/*
 * Holds a position with an optional accuracy, which LocationSensor requires before accepting a
 * fix.
 */
package br.com.miretec.core.location

data class Coordinates(val latitude: Double, val longitude: Double, val accuracy: Float? = null)
