/*
 * Immutable model of one item in a reorder response, parsed by a Moshi-generated adapter. Absent
 * subItems or tags fall back to empty lists.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderItemResponse(
    val id: String?,
    val externalId: String,
    val name: String,
    val ean: String?,
    val quantity: Int,
    val subItems: List<ReOrderSubItemResponse>? = emptyList(),
    val tags: List<String> = emptyList(),
    val totalPrice: Int,
    val totalPriceWithDiscount: Int?,
    val unitPrice: Int,
    val unitPriceWithDiscount: Int?,
    val notes: String?,
)
