/*
 * Holds a grouped carousel card's optional header and description, plus a required contents list
 * of untyped entries.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MerchantGroupedCarouselCardDataResponse(
    val contentDescription: String?,
    val header: CardHeaderDataResponse?,
    val contents: List<Any>
)
