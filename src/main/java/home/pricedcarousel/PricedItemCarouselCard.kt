/*
 * Adapts priced carousel data to StatefulCard: the fixed type string is the title, the card id is
 * the subtitle, the optional section id is the actionUrl and the data is the state. Equality and
 * hashing cover subtitle, state and actionUrl, and skip title because every instance has the same
 * one.
 */
package home.pricedcarousel

import app.card.core.StatefulCard

class PricedItemCarouselCard(
    private val cardId: String,
    private val content: PricedItemCarouselCardData,
    private val sectionId: String?,
) : StatefulCard {

    override val title: String = TYPE
    override val subtitle: String = cardId
    override val actionUrl: String? = sectionId

    /**
     * State comparison relies on PricedItemCarouselCardData.equals, which compares by value.
     */
    override val state = content

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PricedItemCarouselCard) return false

        if (subtitle != other.subtitle) return false
        if (state != other.state) return false
        if (actionUrl != other.actionUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PricedItemCarouselCard(cardId=$subtitle, content=$state, sectionId=$actionUrl)"

    private companion object {
        const val TYPE = "priced-item-carousel"
    }
}
