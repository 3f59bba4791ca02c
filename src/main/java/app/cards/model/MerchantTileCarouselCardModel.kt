/*
 * Holds a carousel of MerchantTileModel entries with an optional contentDescription and no header,
 * giving the CardType name as label and the tile count as position2.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.MerchantTileModel

class MerchantTileCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val content: List<MerchantTileModel>
) : ItemSummary {
    private val type = CardType.MerchantTileCarousel.typeName
    override val label get() = type
    override val position2 = content.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantTileCarouselCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (content != other.content) return false
        return true
    }
    /**
     * A null contentDescription contributes 0. For example, an id hashing to 1 with a null
     * description gives 31, which is then multiplied by 31 and added to the content hash.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + content.hashCode()
    override fun toString(): String = "MerchantTileCarouselCardModel(id=$id, contentDescription=$contentDescription, content=$content)"
}
