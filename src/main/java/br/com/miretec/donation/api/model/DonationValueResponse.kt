/*
 * Holds a numeric value and its label; both are required in JSON.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationValueResponse(
    val value: Double,
    val label: String,
)
