/*
 * Holds the optional screenState string read from a profile analytics JSON response.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexProfileAnalyticsResponse(
    val screenState: String?
)
