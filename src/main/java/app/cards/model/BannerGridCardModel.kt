/*
 * Holds a grid card of titled banners under an optional header, reporting the CardType name as
 * label and the banner count as position2 through ItemSummary.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

class BannerGridCardModel(
    override val id: String,
    override val contentDescription: String,
    val header: CardHeaderModel?,
    val banners: List<ImageActionModel.WithTitle>
) : ItemSummary {
    private val type = CardType.BannerGrid.typeName
    override val label get() = type
    override val position2 = banners.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerGridCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (banners != other.banners) return false
        return true
    }
    /**
     * Each step multiplies the running value by 31 before adding the next field, so field order
     * matters and Int overflow simply wraps.
     */
    override fun hashCode(): Int = ((id.hashCode() * 31 + contentDescription.hashCode()) * 31 + (header?.hashCode() ?: 0)) * 31 + banners.hashCode()
    override fun toString(): String = "BannerGridCardModel(id=$id, contentDescription=$contentDescription, header=$header, banners=$banners)"
}
