/*
 * Names where a located address came from, each with a lowercase string value.
 */
package address.result

enum class LocationSearchOrigin(val value: String) {
    GEOHASH("geohash"),
    REVERSE_GEOCODE("reverse_geocode"),
    GPS("gps")
}
