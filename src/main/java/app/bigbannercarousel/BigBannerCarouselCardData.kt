package app.bigbannercarousel

import app.card.core.CardData

/**
 * Content of a big-banner carousel card: its banners in display order.
 */
data class BigBannerCarouselCardData(
    val contentDescription: String?,
    val banners: List<BigBannerCarouselItem>,
) : CardData
