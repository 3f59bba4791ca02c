/*
 * Card token payload for payment processing: token id, optional cvv, bin, last four digits, and a
 * required nested issuer holding a name and a code.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProcessPaymentCardToken(
    val id: String,
    val cvv: String?,
    val issuer: ProcessPaymentIssuer,
    val bin: String,
    val lastFourDigits: String
) {
    @JsonClass(generateAdapter = true)
    data class ProcessPaymentIssuer(
        @Json(name = "name") val name: String,
        @Json(name = "code") val code: String
    )
}
