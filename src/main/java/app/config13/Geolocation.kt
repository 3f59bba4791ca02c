/*
 * Value pair of latitude and longitude with data-class equality and copy.
 */
package app.config13

data class Geolocation(val latitude: Double, val longitude: Double)
