/*
 * Holds a round-image carousel's banner items with an optional header and content description, as
 * card data.
 */
package home.carousel

import app.banner.BannerCarouselItem
import app.card.core.CardData
import app.carousel3.CarouselHeader

data class RoundImageCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val banners: List<BannerCarouselItem>,
) : CardData
