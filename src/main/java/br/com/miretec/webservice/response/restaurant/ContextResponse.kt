/*
 * Holds an optional context and a required, non-null catalog group.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextResponse(
    val context: String?,
    val catalogGroup: String
)
