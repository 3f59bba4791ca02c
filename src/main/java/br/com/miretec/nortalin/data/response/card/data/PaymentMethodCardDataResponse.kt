/*
 * Card data in which only id is required, while seven optional string fields default to null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodCardDataResponse(
    val id: String,
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val action: String?,
    val status: String?,
    val contentDescription: String?
)
