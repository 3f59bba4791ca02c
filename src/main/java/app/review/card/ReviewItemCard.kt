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

    override fun getTitle(): String = cardType

    /**
     * The subtitle carries the card id, not display text.
     */
    override fun getSubtitle(): String = cardId

    override fun getState(): ReviewItemCardData = content

}
