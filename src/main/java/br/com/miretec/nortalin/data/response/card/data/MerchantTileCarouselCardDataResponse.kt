package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Moshi pairs this class with the generated MerchantTileCarouselCardDataResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class MerchantTileCarouselCardDataResponse(
    val contents: List<Any>
)
