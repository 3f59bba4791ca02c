/*
 * Holds one card's data: a required title and integer score, plus five optional strings such as
 * subtitle, image URL and action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingLegacyInfoBannerCardDataResponse(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val contentDescription: String?,
    val action: String?,
    val position: String?,
    val score: Int
)
