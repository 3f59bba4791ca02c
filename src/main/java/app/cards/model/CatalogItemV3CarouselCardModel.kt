/*
 * Presents a carousel card of CatalogItemV3Content entries as an ItemSummary. id returns the card
 * id, label returns the CatalogItemCarouselV3 type name, and position2 returns the entry count.
 * Equality and hashing cover the id, description, header and entry list.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.CatalogItemV3Content

class CatalogItemV3CarouselCardModel(
    private val cardId: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<CatalogItemV3Content>
) : ItemSummary {
    private val cardType = CardType.CatalogItemCarouselV3.typeName
    /**
     * Read once at construction, so position2 reports the list size at that moment; an empty list
     * gives 0.
     */
    private val contentSize = content.size

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemV3CarouselCardModel) return false

        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Folds in the same four fields that equals compares, so equal cards always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemV3CarouselCardModel(id=${id}, contentDescription=$contentDescription, header=$header, content=$content)"
    }
}
