/*
 * Holds one decoded feature: a type label, its properties and its geometry, each of them nullable.
 */
package br.com.miretec.droppoint.data.webservice.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturesResponse(
    val type: String?,
    var properties: PropertiesResponse?,
    var geometry: GeometryResponse?
)
