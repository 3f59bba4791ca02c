/*
 * Holds an optional minimum price and a required search action, parsed by
 * MerchantMenuMinimumOrderCardDataResponseJsonAdapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuMinimumOrderCardDataResponse(
    val minimumPrice: MinimumPriceCardDataResponse?,
    val searchAction: SearchActionCardDataResponse
)
