/*
 * Holds a sub-item's prices and quantity; quantity and additionPrice may be null, and
 * additionPrice is read from the JSON key addition.
 */
package br.com.miretec.reorder.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReOrderSubItemResponse(
    val choiceCode: String,
    val externalId: String,
    val name: String,
    val totalPrice: Int,
    val unitPrice: Int,
    val quantity: Int?,
    @Json(name = "addition") val additionPrice: Int?
)
