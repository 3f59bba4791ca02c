/*
 * A reward record that Moshi maps through RewardJsonAdapter; all three fields are required.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reward(
    val type: String,
    val campaignId: String,
    val data: Data
)
