package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Card data of a simple merchant list.
 *
 * @param header an instance of [CardHeaderDataResponse] with card header data
 * @param contentDescription a [String] describing the content
 * @param contents a list of [Any] holding the card's contents as generic values
 */
@JsonClass(generateAdapter = true)
data class SimpleMerchantListCardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any>,
)
