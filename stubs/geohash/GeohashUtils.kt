// Stand-in for the geohash helper that the address repository imports (geohash.GeohashUtils): it hands on to ch.hsr:geohash.
package geohash

import ch.hsr.geohash.GeoHash

/** Encodes a position as a geohash of the given number of characters. */
object GeohashUtils {

    /** One encoded position: [hash] is its base-32 text. */
    class Encoded(val hash: String)

    fun encode(latitude: Double, longitude: Double, precision: Int): Encoded =
        Encoded(GeoHash.withCharacterPrecision(latitude, longitude, precision).toBase32())
}
