/*
 * Holds a required context and catalog group, with each JSON key named explicitly through a
 * field-targeted Json annotation.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextSetupResponse(
    @field:Json(name = "context") val context: String,
    @field:Json(name = "catalogGroup") val catalogGroup: String
)
