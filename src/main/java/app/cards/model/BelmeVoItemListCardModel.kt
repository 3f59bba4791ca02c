/*
 * Holds a list card of BelmeVoItemCardContentModel entries under an optional header. Its label is
 * the CardType name and position2 is the entry count.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.BelmeVoItemCardContentModel

class BelmeVoItemListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<BelmeVoItemCardContentModel>
) : ItemSummary {
    private val type = CardType.BelmeVoItemList.typeName
    override val label get() = type
    override val position2 = content.size
    /**
     * An identity match returns at once. Otherwise the other object must be this exact class and
     * every constructor value must match, with two null headers counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelmeVoItemListCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (content != other.content) return false
        return true
    }
    override fun hashCode(): Int = ((id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + (header?.hashCode() ?: 0)) * 31 + content.hashCode()
    override fun toString(): String = "BelmeVoItemListCardModel(id=$id, contentDescription=$contentDescription, header=$header, content=$content)"
}
