package app.carousel2

import app.card.core.StatefulCard

data class ActionButtonCarousel(
    override val cardId: String,
    override val content: ActionButtonCarouselCardData,
    override val sectionId: String?
) : StatefulCard {

    /**
     * Card type
     */
    override val type: String = "ACTION_BUTTON_CAROUSEL"

    /**
     * Always true, so this card is never hidden by its visibility flag.
     */
    override val visible: Boolean = true
}
