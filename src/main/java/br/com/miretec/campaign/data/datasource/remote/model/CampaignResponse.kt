/*
 * Describes a campaign payload as decoded from JSON, with every property nullable and defaulting
 * to null, so missing keys leave fields null.
 */
package br.com.miretec.campaign.data.datasource.remote.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CampaignResponse(
    val goal: Double? = null,
    val type: String? = null,
    val campaignId: String? = null,
    val contents: List<ContentResponse>? = null,
    val blockTagUsage: Boolean? = null,
    val preApply: Boolean? = null
) {

    /**
     * One entry of contents; all seven properties are strings defaulting to null.
     */
    @JsonClass(generateAdapter = true)
    data class ContentResponse(
        val icon: String? = null,
        val message: String? = null,
        val messageSingular: String? = null,
        val backgroundColor: String? = null,
        val progressColor: String? = null,
        val action: String? = null,
        val state: String? = null
    )
}
