package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Only contents is required; the other three fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class RelatedSearchCarouselCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any>,
    val horizontalAlignment: String?
)
