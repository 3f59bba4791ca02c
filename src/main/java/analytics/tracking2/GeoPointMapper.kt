/*
 * Extension that turns a GeoPoint into a two-entry map of its latitude and longitude.
 */
package analytics.tracking2

import com.drabeza.faster.sdk.analytics.model.GeoPoint

fun GeoPoint.toMap(): Map<String, Double> {
    return mapOf(
        "latitude" to latitude,
        "longitude" to longitude
    )
}
