/*
 * Holds one trending setting (context, on/off flag, model id and size), and every field must be
 * present as non-null JSON.
 */
package br.com.miretec.search.impl.configuration.configs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrendingConfigurationValue(
    @Json(name = "context") val searchContext: String,
    @Json(name = "enabled") val enabled: Boolean,
    @Json(name = "model_id") val modelId: String,
    @Json(name = "size") val size: Int
)
