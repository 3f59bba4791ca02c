/*
 * Data holder for an optional card number, serialized by a generated Moshi adapter.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MealVoucherResponse(
    val cardNumber: String?
)
