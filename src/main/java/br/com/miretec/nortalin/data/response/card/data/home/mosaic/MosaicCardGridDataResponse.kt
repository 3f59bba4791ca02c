package br.com.miretec.nortalin.data.response.card.data.home.mosaic

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated MosaicCardGridDataResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MosaicCardGridDataResponse(
    val contents: List<Any>
)
