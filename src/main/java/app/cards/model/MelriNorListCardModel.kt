/*
 * Card model for a list of image-only banners under an optional header. The label comes from the
 * card type, and position2 comes from the banner count. Equality and hashing use id,
 * contentDescription, header and banners.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

internal class MelriNorListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val banners: List<ImageActionModel.ImageOnly>
) : ItemSummary {

    override val label = CardType.MelriNorList.typeName
    /**
     * Read once at construction: two banners give 2, and an empty list gives 0.
     */
    override val position2: Int = banners.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MelriNorListCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        // List equality compares elements in order, so the same banners in a different order make
        // the cards unequal.
        if (banners != other.banners) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + banners.hashCode()
        return result
    }

    override fun toString(): String {
        return "MelriNorListCardModel(id=$id, contentDescription=$contentDescription, header=$header, banners=$banners)"
    }

}
