package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

/**
 * Subtotal value, with and without discount, parsed by Moshi
 */
@JsonClass(generateAdapter = true)
data class SubTotal(
    val value: Long,
    val valueWithDiscount: Long
)
