/*
 * Holds one changed item from a patch response as parsed by Moshi, pairing old and new quantity,
 * weight and effective unit prices; optional fields default to null.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter fails to parse when a non-null field without a default, such as id or
 * a price, is missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class PatchItemResponse(
    val details: String? = null,
    val id: String,
    val logoUrl: String? = null,
    val patchRequestChangeId: String,
    val name: String,
    val newQuantity: Int,
    val newWeight: ItemWeightResponse? = null,
    val oldQuantity: Int,
    val operation: String? = null,
    val oldWeight: ItemWeightResponse? = null,
    val newTotalEffectiveUnitPrice: ItemPriceResponse,
    val oldTotalEffectiveUnitPrice: ItemPriceResponse,
    val newEffectiveUnitPrice: ItemPriceResponse,
    val oldEffectiveUnitPrice: ItemPriceResponse
)
