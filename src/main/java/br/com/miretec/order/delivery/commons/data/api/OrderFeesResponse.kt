/*
 * Fee entry with required type and amount; title and description default to null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderFeesResponse(
    val type: String,
    val amount: AmountResponse,
    val title: String? = null,
    val description: String? = null
)
