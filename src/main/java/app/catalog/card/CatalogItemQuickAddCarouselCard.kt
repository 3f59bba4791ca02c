/*
 * Card wrapper for a quick-add catalog item carousel. It exposes its id, section and data through
 * the StatefulCard properties, and its equality compares only those three values.
 */
package app.catalog.card

import app.card.core.StatefulCard
import app.catalog.CatalogItemQuickAddCarouselCardData

class CatalogItemQuickAddCarouselCard(
    private val cardId: String,
    private val sectionId: String?,
    private val content: CatalogItemQuickAddCarouselCardData
): StatefulCard {
    private val type = "CATALOG_ITEM_QUICK_ADD_CAROUSEL"

    /**
     * Always returns the fixed type string, so title plays no part in equals or hashCode.
     */
    override val title: String? get() = type
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
    override val state: CatalogItemQuickAddCarouselCardData get() = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemQuickAddCarouselCard) return false

        if (subtitle != other.subtitle) return false
        if (actionUrl != other.actionUrl) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Combines the same three values that equals compares, so equal cards get equal hashes; a null
     * sectionId contributes 0.
     */
    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemQuickAddCarouselCard(cardId=$subtitle, sectionId=$actionUrl, content=$state)"
    }
}
