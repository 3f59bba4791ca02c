/*
 * Card data for a banner carousel: an optional content description and the list of banners.
 */
package app.awareness

import app.card.core.CardData

data class AwarenessBannerCarouselCardData(
    val contentDescription: String?,
    val banners: List<AwarenessBannerCarouselItem>
) : CardData
