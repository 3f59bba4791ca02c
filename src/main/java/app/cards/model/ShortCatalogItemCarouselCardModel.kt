/*
 * Presents a carousel of ItemCardModel entries as an ItemSummary. The card id serves as id, the
 * CatalogItemCarouselV2 type name as label and the number of catalog items as position2. Equality,
 * hashing and toString compare id, description, header and the catalogItems list.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ItemCardModel

class ShortCatalogItemCarouselCardModel(
    private val cardId: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val catalogItems: List<ItemCardModel>
) : ItemSummary {
    private val cardType = CardType.CatalogItemCarouselV2.typeName
    /**
     * Fixed when the card is built; five catalog items make position2 return 5 even if the list
     * changes later.
     */
    private val contentSize = catalogItems.size

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortCatalogItemCarouselCardModel) return false

        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (catalogItems != other.catalogItems) return false

        return true
    }

    /**
     * Same fields as equals, with null description or header contributing 0 before each 31
     * multiply.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + catalogItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShortCatalogItemCarouselCardModel(id=${id}, contentDescription=$contentDescription, header=$header, catalogItems=$catalogItems)"
    }
}
