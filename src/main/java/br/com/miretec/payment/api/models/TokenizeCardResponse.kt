/*
 * Carries four required strings from JSON, with buyerReferenceId read from and written to the key
 * buyer-reference-id.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizeCardResponse(
    val transaction: String,
    @Json(name = "buyer-reference-id") val buyerReferenceId: String,
    val marketplace: String,
    val card: String
)
