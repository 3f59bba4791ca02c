/*
 * Holds a delivery fee's type and value, both nullable and defaulting to null.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeResponse(
    val type: String? = null,
    val value: Double? = null
)
