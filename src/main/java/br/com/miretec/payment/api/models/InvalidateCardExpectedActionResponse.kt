/*
 * Holds an action name plus an optional string map read from the additional_data JSON key.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InvalidateCardExpectedActionResponse(
    val action: String,
    @Json(name = "additional_data") val additionalData: Map<String, String>?
)
