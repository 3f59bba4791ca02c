/*
 * Describes a replacement item: required ids, name, quantity and unit prices, with optional
 * details, logo, options, weight and selected option defaulting to null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplaceItemResponse(
	val details: String? = null,
	val id: String,
	val logoUrl: String? = null,
	val patchRequestChangeId: String,
	val name: String,
	val options: List<OptionResponse>? = null,
	val quantity: Int,
	val effectiveUnitPrice: ItemPriceResponse,
	val weight: ItemWeightResponse? = null,
	val selectedOption: ReplaceOptionResponse? = null,
	val totalEffectiveUnitPrice: ItemPriceResponse
)
