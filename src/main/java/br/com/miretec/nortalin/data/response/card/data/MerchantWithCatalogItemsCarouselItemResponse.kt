/*
 * Describes one carousel entry; id, action, availability and both image URLs are non-null, while
 * description, merchant name, merchant id and favorite flag may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantWithCatalogItemsCarouselItemResponse(
    val id: String,
    val action: String,
    val contentDescription: String?,
    val isMerchantAvailable: Boolean,
    val merchantImageUrl: String,
    val catalogItemImageUrl: String,
    val merchantName: String?,
    val merchantId: String?,
    val isFavorite: Boolean?
)
