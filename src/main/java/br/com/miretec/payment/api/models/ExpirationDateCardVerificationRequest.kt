/*
 * Carries a card's expiry as year and month strings, both required.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpirationDateCardVerificationRequest(
    val year: String,
    val month: String
)
