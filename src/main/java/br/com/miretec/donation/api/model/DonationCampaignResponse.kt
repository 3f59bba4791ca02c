/*
 * Moshi-parsed result of DonationAPI.getCampaignDetails: the campaign's texts, one image and a
 * list of donation entries.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationCampaignResponse(
    val id: String,
    val name: String,
    val title: String,
    val shortSubtitle: String,
    val image: DonationImageResponse,
    val description: String,
    val donation: List<DonationInfoResponse>
)
