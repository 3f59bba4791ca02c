/*
 * Holds decoded donation settings: the list of campaigns and one plugin configuration object.
 */
package br.com.miretec.checkout.data.model.response.donation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationConfigurationResponse(
    val campaigns: List<DonationCampaignResponse>,
    val pluginConfig: DonationPluginConfigurationResponse
)
