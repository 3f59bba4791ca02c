/*
 * Card data with two required texts and an optional suggestion; Moshi generates its JSON adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuRecentWithoutRatingCardDataResponse(
    val withoutRatingDescription: String,
    val withoutRatingSuggestion: String?,
    val contentDescription: String
)
