/*
 * Holds a cancellation's code and reason, both required strings read from same-named JSON keys.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancellationResponse(
    @Json(name = "code") val code: String,
    @Json(name = "reason") val reason: String
)
