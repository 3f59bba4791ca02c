/*
 * Wraps banner carousel content as a stateful card keyed by a card id and an optional section id,
 * with value equality and hashing over those ids and the content, and fills the StatefulCard
 * title, subtitle and action URL from its type constant, card id and section id.
 */
package app.bannercarousel

import app.card.core.StatefulCard

class SmallBannerCarouselCard(
        val cardId: String,
        val sectionId: String?,
        content: SmallBannerCarouselCardData
) : StatefulCard {

    override val state: SmallBannerCarouselCardData = content

    val type: String = "SMALL_BANNER_CAROUSEL"

    /**
     * Cards are equal only when card id, section id and content all match; the type string is
     * never compared because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmallBannerCarouselCard) return false
        if (cardId != other.cardId) return false
        if (sectionId != other.sectionId) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + (sectionId?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmallBannerCarouselCard(cardId=$cardId, sectionId=$sectionId, content=$state)"
    }
    /**
     * These getters only pass through existing fields, with no lookup or formatting.
     */
    override val title: String get() = type
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
