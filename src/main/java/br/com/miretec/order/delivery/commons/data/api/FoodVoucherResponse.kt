/*
 * Carries an optional voucher card number.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoodVoucherResponse(
    val cardNumber: String?
)
