package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

/**
 * Represents the total payments.
 * This value object encapsulates the currency, value, and service fee.
 *
 * @property currency The currency type for the total payments.
 * @property value The total value of the payments in the specified currency.
 * @property serviceFee The service fee associated with the payments,
 * can be null.
 */
@JsonClass(generateAdapter = true)
public data class TotalPaymentsResponse(
    val currency: String,
    val value: Long,
    val serviceFee: Long?,
)
