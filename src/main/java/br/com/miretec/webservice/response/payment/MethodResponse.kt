package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so the generated adapter rejects a missing key or a JSON null for
 * either one.
 */
@JsonClass(generateAdapter = true)
data class MethodResponse(
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String
)
