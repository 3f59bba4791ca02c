/*
 * Carries a donation's id, its required list of default values and an optional extra value.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationInfoResponse(
    val id: String,
    val defaultValues: List<DonationValueResponse>,
    val extraValue: DonationExtraValueResponse?
)
