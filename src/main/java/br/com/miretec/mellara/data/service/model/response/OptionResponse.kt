/*
 * Describes an option read from JSON. The id, name, quantity and both prices are required, while
 * details, logoUrl and weight default to null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponse(
    val details: String? = null,
    val id: String,
    val logoUrl: String? = null,
    val name: String,
    val quantity: Int,
    val weight: ItemWeightResponse? = null,
    val totalEffectiveUnitPrice: ItemPriceResponse,
    val effectiveUnitPrice: ItemPriceResponse
)
