/*
 * Holds a type's name and description, both non-null strings read from JSON keys of the same
 * names.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeResponse(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String
)
