/*
 * Holds a currency string and a Long value, read from JSON by Moshi.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountResponse(
    val currency: String,
    val value: Long
)
