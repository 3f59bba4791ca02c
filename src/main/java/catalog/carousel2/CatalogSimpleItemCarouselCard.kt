/*
 * Wraps carousel data as a stateful card with a cardId and an optional sectionId, and gives it
 * value equality over those two and the content.
 */
package catalog.carousel2

import app.card.core.StatefulCard

class CatalogSimpleItemCarouselCard(
    val cardId: String,
    val content: CatalogSimpleItemCarouselCardData,
    val sectionId: String?
) : StatefulCard {

    /**
     * This value is constant, so equals and hashCode leave it out; title always returns it.
     */
    private val type = "SIMPLE_CATALOG_ITEM_CAROUSEL"

    override val title: String
        get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogSimpleItemCarouselCard) return false

        if (cardId != other.cardId) return false
        if (content != other.content) return false
        if (sectionId != other.sectionId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + (sectionId?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String =
        "CatalogSimpleItemCarouselCard(cardId=$cardId, content=$content, sectionId=$sectionId)"
    /**
     * The card interface's state, subtitle and actionUrl map to content, cardId and sectionId.
     */
    override val state get() = content
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
