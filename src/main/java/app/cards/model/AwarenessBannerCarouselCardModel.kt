/*
 * Holds one carousel card of image-only banners for the ItemSummary interface, with the CardType
 * name as label and the banner count as position2.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.ImageActionModel

class AwarenessBannerCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val banners: List<ImageActionModel.ImageOnly>
) : ItemSummary {
    private val type = CardType.AwarenessBannerCarousel.typeName
    override val label get() = type
    override val position2 = banners.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwarenessBannerCarouselCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (banners != other.banners) return false
        return true
    }
    /**
     * A null contentDescription contributes 0. For example, an id hash of 5 with a null
     * description gives 5*31+0=155, which is then multiplied by 31 and added to the banners hash.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + banners.hashCode()
    override fun toString(): String = "AwarenessBannerCarouselCardModel(id=$id, contentDescription=$contentDescription, banners=$banners)"
}
