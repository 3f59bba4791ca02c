/*
 * Holds five nullable fields that Moshi maps to hyphenated JSON keys, with the feature flags
 * nested as a FeatureAvailability object.
 */
package br.com.miretec.nortalin.data.datasource.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin name recommendationOverrides maps to the key faster-overrides, and no parameter has a
 * default.
 */
@JsonClass(generateAdapter = true)
open class CardStackRequest(
    @Json(name = "supported-cards") val supportedCards: List<String>?,
    @Json(name = "supported-headers") val supportedHeaders: List<String>?,
    @Json(name = "supported-actions") val supportedActions: List<String>?,
    @Json(name = "faster-overrides") val recommendationOverrides: String?,
    @Json(name = "feature-availability") val featureAvailability: FeatureAvailability?
)
