/*
 * Presents a carousel of CatalogPromotionalItemsCarouselModel entries as an ItemSummary. The card
 * id is returned as id, the CatalogPromotionalItemsCarousel type name as label and the size of
 * items as position2. Equality, hashing and toString use the id, description, header and items
 * list.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.CatalogPromotionalItemsCarouselModel

class CatalogPromotionalItemsCarouselCardModel(
    private val cardId: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<CatalogPromotionalItemsCarouselModel>,
) : ItemSummary {
    private val cardType = CardType.CatalogPromotionalItemsCarousel.typeName
    /**
     * Computed once from items at construction, so position2 does not re-read the list; an empty
     * list gives 0.
     */
    private val contentSize = items.size

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogPromotionalItemsCarouselCardModel) return false

        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Starts from the id hash and multiplies by 31 before adding each later field, with 0 standing
     * in for a null description or header.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogPromotionalItemsCarouselCardModel(id=${id}, contentDescription=$contentDescription, header=$header, items=$items)"
    }
}
