/*
 * Card model for a list of quick-add catalog items. It reports itself through ItemSummary with the
 * CatalogItemQuickAddList section name as label and the number of content entries as position2.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel

class CatalogItemQuickAddListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<CatalogItemQuickAddContentModel>
) : ItemSummary {

    override val label: String
        get() = type
    override val position2: Int
        get() = count

    private val type = SectionType.CatalogItemQuickAddList.typeName

    /**
     * This is counted once at construction. For example, three entries give a position2 of 3, and
     * an empty list gives 0.
     */
    private val count = content.count()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemQuickAddListCardModel) return false

        // The derived type and count are left out because they follow from the class and from
        // content.
        return id == other.id &&
                contentDescription == other.contentDescription &&
                header == other.header &&
                content == other.content
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemQuickAddListCardModel(id=$id, contentDescription=$contentDescription, header=$header, content=$content)"
    }
}
