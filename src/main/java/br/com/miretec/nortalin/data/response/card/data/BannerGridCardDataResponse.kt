/*
 * Holds a banner grid card's optional header and description, plus its required contents list.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerGridCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any>
)
