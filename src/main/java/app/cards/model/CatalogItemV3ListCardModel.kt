package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.CatalogItemV3Content

/**
 * List variant of the V3 catalog card; same fields as the carousel variant but labelled
 * CatalogItemListV3.
 */
class CatalogItemV3ListCardModel(
    private val cardId: String,
    val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<CatalogItemV3Content>
) : ItemSummary {
    private val cardType = CardType.CatalogItemListV3.typeName
    /**
     * Read once at construction; an empty content list yields zero.
     */
    private val contentSize = content.size

    override fun getId() = cardId

    override fun getLabel() = cardType

    override fun getPosition2() = contentSize

    /**
     * The list and carousel classes never compare equal, even with identical fields, because of
     * the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemV3ListCardModel) return false

        if (getId() != other.getId()) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields and order as equals to keep the hash consistent with it.
        var result = getId().hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemV3ListCardModel(id=${getId()}, contentDescription=$contentDescription, header=$header, content=$content)"
    }
}
