package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Raw carousel items stay untyped (List<Any>); each one is parsed when the card is mapped.
 */
@JsonClass(generateAdapter = true)
data class ZentaTroCarouselCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val items: List<Any>
)
