/*
 * Holds an optional minimum and maximum number, both defaulting to null.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinMaxResponse(
    val min: Double? = null,
    val max: Double? = null
)
