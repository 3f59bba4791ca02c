/*
 * Fee with a required value and an optional discounted value.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeResponse(
    val value: Long,
    val valueWithDiscount: Long?
)
