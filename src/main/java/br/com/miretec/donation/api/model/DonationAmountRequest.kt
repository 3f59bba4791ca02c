/*
 * JSON request body holding a donation amount in whole cents.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationAmountRequest(
    val amountCents: Long
)
