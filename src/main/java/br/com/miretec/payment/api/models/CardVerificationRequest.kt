/*
 * Verification payload pairing brand and card type with card details; test defaults to false.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardVerificationRequest(
    val brand: String,
    @Json(name = "card_type")
    val cardType: String,
    val card: CardDataRequest,
    val test: Boolean = false
)
