/*
 * Describes a donation payment to send, where only receiverId, identificationName and data must be
 * supplied and the other five properties have fixed defaults.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationPaymentRequest(
    val origin: String = "android",
    val type: String = "DONATION_BR",
    val receiverId: String,
    val receiverType: String = "ORDER",
    val identificationName: String,
    val currency: String = "BRL",
    val test: Boolean = false,

    val data: DonationAmountRequest
)
