package app.cards.model

import app.base.ItemSummary
import app.ui.model.ImageActionModel

/**
 * UI-ready model containing a list of image-only big banners to display
 * @param bigBanners - contains a list of bigBanners that needs to be displayed
 */
data class BigBannerCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val bigBanners: List<ImageActionModel.ImageOnly>,
) : ItemSummary {

    /**
     * Computed once at construction from the card type, so every instance reports the same label
     * regardless of its banners.
     */
    private val cardType = CardType.BigBannerCarousel.typeName
    private val bannerCount: Int = bigBanners.size

    override val label: String
        get() = cardType

    /**
     * Reports how many banners the carousel holds; an empty list yields zero.
     */
    override val position2: Int
        get() = bannerCount
}
