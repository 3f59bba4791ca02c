/*
 * Holds a carousel's optional accessibility text and header plus the banners in list order.
 */
package merchantmenu.bannercarousel

import app.banner.BannerCarouselItem
import app.card.core.CardData
import app.carousel3.CarouselHeader

data class MelriNorCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val banners: List<BannerCarouselItem>
) : CardData
