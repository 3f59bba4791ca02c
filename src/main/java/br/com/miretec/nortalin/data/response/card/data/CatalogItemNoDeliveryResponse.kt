/*
 * id, available, name and pricing are non-null and required by its adapter; the seven other string
 * fields may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemNoDeliveryResponse(
    val id: String,
    val available: Boolean,
    val availabilityMessage: String?,
    val action: String?,
    val currency: String?,
    val name: String,
    val description: String?,
    val itemImageUrl: String?,
    val merchantImageUrl: String?,
    val pricing: CardDataResponse
)
