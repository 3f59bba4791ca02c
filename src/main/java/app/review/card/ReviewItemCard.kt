package app.review.card

import app.card.core.StatefulCard

public data class ReviewItemCard(
    private val cardId: String,
    private val content: ReviewItemCardData
) : StatefulCard {
    /**
     * Returned as the title, so every instance reports the same "review-item" type.
     */
    private val cardType: String = "review-item"

    override val title: String = cardType

    /**
     * The subtitle carries the card id, not display text.
     */
    override val subtitle: String = cardId

    override val state: ReviewItemCardData = content

    /** No section: no action url (as the cards that carry a sectionId do). */
    override val actionUrl: String? = null

}
