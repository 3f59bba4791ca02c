package app.cards.content

import app.banner.BannerCarouselItem
import app.card.core.CardData
import app.carousel3.CarouselHeader

/**
 * Content of a medium-banner carousel card: its optional header and its banners in display order.
 */
data class MelriNorCardData(
    val description: String?,
    val header: CarouselHeader?,
    val items: List<BannerCarouselItem>,
) : CardData
