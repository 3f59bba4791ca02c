/*
 * Holds a carousel card of BelmeVoItemCardContentModel entries with an optional header and
 * contentDescription, exposing the CardType name as label and the entry count as position2. It has
 * the same fields as BelmeVoItemListCardModel, but the two never compare equal because equals
 * requires this exact class.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.BelmeVoItemCardContentModel

class BelmeVoItemCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<BelmeVoItemCardContentModel>
) : ItemSummary {
    private val type = CardType.BelmeVoItemCarousel.typeName
    override val label get() = type
    override val position2 = content.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelmeVoItemCarouselCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (content != other.content) return false
        return true
    }
    /**
     * A null contentDescription or header contributes 0 at its step.
     */
    override fun hashCode(): Int = ((id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + (header?.hashCode() ?: 0)) * 31 + content.hashCode()
    override fun toString(): String = "BelmeVoItemCarouselCardModel(id=$id, contentDescription=$contentDescription, header=$header, content=$content)"
}
