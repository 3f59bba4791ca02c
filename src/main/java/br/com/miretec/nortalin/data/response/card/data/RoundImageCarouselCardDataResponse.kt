package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * The content of a round image carousel card: its items are read as untyped JSON values and
 * parsed one by one later; only items is required.
 */
@JsonClass(generateAdapter = true)
data class RoundImageCarouselCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val items: List<Any>
)
