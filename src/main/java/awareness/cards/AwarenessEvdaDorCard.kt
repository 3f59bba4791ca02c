/*
 * Adapts a card id, an optional section id and carousel data to the StatefulCard slots: subtitle
 * returns the card id, actionUrl returns the section id, state returns the content, and title
 * always returns one fixed type string. Equality, hashing and toString read the values back
 * through those slots.
 */
package awareness.cards

import app.card.core.StatefulCard

class AwarenessEvdaDorCard(
    private val cardId: String,
    private val sectionId: String?,
    private val content: AwarenessEvdaDorCardData,
) : StatefulCard {
    private val type: String = "AWARENESS_MERCHANT_CAROUSEL"

    override val title: String
        get() = type

    override val state: AwarenessEvdaDorCardData
        get() = content

    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = sectionId

    /**
     * Keeps the behaviour of the StatefulCard default implementation.
     */
    override val isDismissible: Boolean
        get() = super.isDismissible

    /**
     * Title is not compared because it is the same constant for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwarenessEvdaDorCard) return false
        if (subtitle != other.subtitle) return false
        if (actionUrl != other.actionUrl) return false
        if (state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, and a null section id counts as 0, so cards
        // that are equal always get the same hash.
        var result = subtitle.hashCode()
        result = 31 * result + (actionUrl?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "AwarenessEvdaDorCard(cardId=$subtitle, sectionId=$actionUrl, content=$state)"
    }
}
