package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks the payment API to invalidate a card, carrying the error data that made it invalid.
 */
@JsonClass(generateAdapter = true)
data class InvalidateCardRequest(
    @Json(name = "data-error")
    val dataError: String
)
