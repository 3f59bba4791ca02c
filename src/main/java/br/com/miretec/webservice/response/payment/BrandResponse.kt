/*
 * Describes a brand by id, name and description, each a required non-null string.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String
)
