/*
 * Holds one required changeFor amount of type PaymentAmountResponse, read from a same-named key.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CashResponse(
    val changeFor: PaymentAmountResponse
)
