/*
 * Wraps one RestaurantTypes value, read from the JSON key restaurant_suggestion_supported_types
 * into the property types.
 */
package br.com.miretec.configuration.remoteconfig.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestaurantSuggestionSupportedTypes(
    @Json(name = "restaurant_suggestion_supported_types")
    val types: RestaurantTypes
)
