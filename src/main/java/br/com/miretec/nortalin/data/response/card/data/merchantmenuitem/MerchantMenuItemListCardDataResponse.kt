package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonClass

/**
 * Raw menu items stay untyped (List<Any>); each one is parsed as a MerchantMenuItemCardDataResponse.
 */
@JsonClass(generateAdapter = true)
data class MerchantMenuItemListCardDataResponse(
    val items: List<Any>
)
