package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

/**
 * The payment method of a paid order as the server names it; name is required, description may be
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class PaymentMethodDetailResponse(
    val name: String,
    val description: String?,
)
