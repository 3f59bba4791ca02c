package br.com.miretec.nortalin.data.response.card

import com.squareup.moshi.JsonClass

/**
 * A card read only for its id and type, to report a card that could not be parsed.
 */
@JsonClass(generateAdapter = true)
data class UnknownCardResponse(
    val id: String?,
    val cardType: String?
)
