/*
 * Holds a carousel's optional content description and header plus its banner list, with
 * field-by-field equality so two instances holding the same data compare and hash alike.
 */
package app.bannercarousel

import app.banner.BannerCarouselItem
import app.card.core.CardData
import app.carousel3.CarouselHeader

class SmallBannerCarouselCardData(
    val contentDescription: String?,
    val header: CarouselHeader?,
    val banners: List<BannerCarouselItem>
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallBannerCarouselCardData) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        // List equality depends on order and on each BannerCarouselItem's own equals, so the same
        // banners in another order are unequal.
        if (banners != other.banners) return false

        return true
    }

    override fun hashCode(): Int {
        // A null description or header adds 0 to the hash.
        var result = contentDescription?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + banners.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmallBannerCarouselCardData(contentDescription=$contentDescription, header=$header, banners=$banners)"
    }
}
