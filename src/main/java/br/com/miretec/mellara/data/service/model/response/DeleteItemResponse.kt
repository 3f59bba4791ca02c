/*
 * Describes an item returned from a delete call: id, change id, name, quantity and both prices are
 * required, while details, logo and weight may be absent.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteItemResponse(
    val details: String? = null,
    val id: String,
    val patchRequestChangeId: String,
    val logoUrl: String? = null,
    val name: String,
    val quantity: Int,
    val weight: ItemWeightResponse? = null,
    val totalEffectiveUnitPrice: ItemPriceResponse,
    val effectiveUnitPrice: ItemPriceResponse,
)
