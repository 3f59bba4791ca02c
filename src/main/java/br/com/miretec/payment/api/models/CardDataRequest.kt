/*
 * Card details for verification; Json annotations map three properties to snake_case keys, and the
 * expiration date is a nested object.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardDataRequest(
    val number: String,
    @Json(name = "holder_name")
    val holderName: String,
    @Json(name = "holder_document")
    val holderDocument: String,
    @Json(name = "expiration_date")
    val expirationDate: ExpirationDateCardVerificationRequest,
    val cvv: String
)
