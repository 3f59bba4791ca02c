package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Raw merchants (data) stay untyped (List<Any>); each one is parsed when the card is mapped.
 */
@JsonClass(generateAdapter = true)
data class MerchantListV2CardDataResponse(
    val header: CardHeaderDataResponse?,
    val contentDescription: String?,
    val data: List<Any>
)
