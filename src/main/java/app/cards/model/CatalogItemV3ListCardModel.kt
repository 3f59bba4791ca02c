/*
 * Presents a list card of CatalogItemV3Content entries as an ItemSummary, with the card id as id,
 * the CatalogItemListV3 type name as label and the entry count as position2. It differs from the
 * carousel card only in that type name, and equality, hashing and toString cover id, description,
 * header and content.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.CatalogItemV3Content

class CatalogItemV3ListCardModel(
    private val cardId: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<CatalogItemV3Content>
) : ItemSummary {
    private val cardType = CardType.CatalogItemListV3.typeName
    /**
     * Captured when the card is built; a list of three entries makes position2 return 3.
     */
    private val contentSize = content.size

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    /**
     * label is fixed for the class and position2 comes from content, so neither is compared
     * separately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemV3ListCardModel) return false

        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemV3ListCardModel(id=${id}, contentDescription=$contentDescription, header=$header, content=$content)"
    }
}
