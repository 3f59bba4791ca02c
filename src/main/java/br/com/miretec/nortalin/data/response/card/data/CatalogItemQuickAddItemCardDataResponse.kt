/*
 * Moshi-mapped data class for one card's JSON object. id, name, action, pricing and itemMetadata
 * must be present and non-null; every other property may be null or absent.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddItemCardDataResponse(
    val id: String,
    val name: String,
    val action: String,
    val itemImageUrl: String?,
    val description: String?,
    val merchantUUID: String?,
    val pricing: CardDataResponse,
    val colorTheme: String?,
    val tagImageUrl: String?,
    val available: Boolean?,
    val itemMetadata: CatalogItemQuickAddItemMetadataResponse,
    val contextMessage: ContextMessageItemResponse?
)
