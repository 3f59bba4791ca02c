/*
 * Info card button data with required non-null text and action strings.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionButtonInfoCardDataResponse(
    val text: String,
    val action: String
)
