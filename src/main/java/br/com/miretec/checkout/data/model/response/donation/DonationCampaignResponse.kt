/*
 * Holds one donation campaign decoded from JSON: id, name and integer weight.
 */
package br.com.miretec.checkout.data.model.response.donation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationCampaignResponse(
    val id: String,
    val name: String,
    val weight: Int
)
