/*
 * Optional fee type and numeric value, both defaulting to null.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryFeeResponse(
    val type: String? = null,
    val value: Double? = null
)
