/*
 * Holds a carousel of titled small banners under an optional header, with the CardType name as
 * label and the banner count as position2 through ItemSummary.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

class SmallBannerCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val smallBanners: List<ImageActionModel.WithTitle>
) : ItemSummary {
    private val type = CardType.SmallBannerCarousel.typeName
    override val label get() = type
    /**
     * This is read once from smallBanners when the object is built, and an empty list yields 0.
     */
    override val position2 = smallBanners.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallBannerCarouselCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (smallBanners != other.smallBanners) return false
        return true
    }
    /**
     * Fields fold in constructor order, with each step multiplying by 31. A null
     * contentDescription or header adds 0.
     */
    override fun hashCode(): Int = ((id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + (header?.hashCode() ?: 0)) * 31 + smallBanners.hashCode()
    override fun toString(): String = "SmallBannerCarouselCardModel(id=$id, contentDescription=$contentDescription, header=$header, smallBanners=$smallBanners)"
}
