/*
 * Holds a price's currency, defaulting to "BRL", and optional string value.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemPriceResponse(
    val currency: String = "BRL",
    val value: String? = null
)
