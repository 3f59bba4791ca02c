/*
 * Top-level drop point payload, made of a nullable type label and a nullable list of features.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DropPointsResponse(
    val type: String?,
    var features: List<FeaturesResponse>?
)
