/*
 * Holds the payment response's id and origin, both required strings read from JSON keys of the
 * same names.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationPaymentResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "origin")
    val origin: String
)
