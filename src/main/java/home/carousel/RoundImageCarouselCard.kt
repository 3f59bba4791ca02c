package home.carousel

import app.card.core.StatefulCard

internal data class RoundImageCarouselCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: RoundImageCarouselCardData,
) : StatefulCard {
    /**
     * Fixed type tag reported for every instance of this card, whatever its content.
     */
    override val cardType = "ROUND_IMAGE_CAROUSEL"
}
