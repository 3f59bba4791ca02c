/*
 * Holds a nested amount and a type string, read from JSON by Moshi.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountChangeResponse(
    val amount: AmountResponse,
    val type: String
)
