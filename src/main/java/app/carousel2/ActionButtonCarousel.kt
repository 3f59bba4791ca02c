/*
 * Wraps carousel content as a stateful card whose title is the fixed type string, whose subtitle
 * is the card id and whose state is the content.
 */
package app.carousel2

import app.card.core.StatefulCard

data class ActionButtonCarousel(
    val cardId: String,
    val content: ActionButtonCarouselCardData,
    val sectionId: String?
) : StatefulCard {

    /**
     * Card type
     */
    val type: String = "ACTION_BUTTON_CAROUSEL"

    val visible: Boolean = true
    override val title = type
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null
}
