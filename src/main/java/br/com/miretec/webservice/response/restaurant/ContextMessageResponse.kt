/*
 * Holds an optional icon, message and type, each a nullable string.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextMessageResponse(
    val icon: String?,
    val message: String?,
    val type: String?
)
