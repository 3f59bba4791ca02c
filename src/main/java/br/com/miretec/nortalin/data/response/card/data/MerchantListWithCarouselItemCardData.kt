/*
 * Describes one carousel item: its required id, name, availability, currency and pricing, plus an
 * optional image, action and context message.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantListWithCarouselItemCardData (
    val id: String,
    val imageUrl: String?,
    val action: String?,
    val name: String,
    val available: Boolean,
    val currency: String,
    val contextMessage: ContextMessageResponse?,
    val pricing: CardDataResponse
)
