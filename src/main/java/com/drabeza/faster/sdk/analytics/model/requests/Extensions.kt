/*
 * Turns a GeoPoint into a two-entry latitude/longitude map for request bodies.
 */
package com.drabeza.faster.sdk.analytics.model.requests

import com.drabeza.faster.sdk.analytics.model.GeoPoint

fun GeoPoint.toMap(): Map<String, Double> {

    return mapOf(
        "latitude" to latitude,
        "longitude" to longitude)
}
