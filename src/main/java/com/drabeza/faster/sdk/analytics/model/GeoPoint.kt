/*
 * An immutable latitude and longitude pair, read and written as JSON by GeoPointJsonAdapter.
 */
package com.drabeza.faster.sdk.analytics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoPoint(
    val latitude: Double,
    val longitude: Double
)
