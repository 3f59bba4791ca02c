package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated EvdaDorCardDataResponseJsonAdapter; contents are read
 * as untyped JSON values.
 */
@JsonClass(generateAdapter = true)
data class EvdaDorCardDataResponse(
    val rowLimit: Int?,
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val contents: List<Any?>
)
