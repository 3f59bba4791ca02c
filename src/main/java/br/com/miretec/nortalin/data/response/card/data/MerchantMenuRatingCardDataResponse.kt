/*
 * Rating model in which action and contentDescription are required, while rating and
 * evaluationExtraInfo may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuRatingCardDataResponse(
    val action: String,
    val rating: Double?,
    val evaluationExtraInfo: String?,
    val contentDescription: String
)
