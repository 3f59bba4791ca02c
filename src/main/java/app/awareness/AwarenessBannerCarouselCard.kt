/*
 * Exposes carousel content as a StatefulCard, mapping a fixed type string to title, cardId to
 * subtitle, sectionId to actionUrl and content to state.
 */
package app.awareness

import app.card.core.StatefulCard

data class AwarenessBannerCarouselCard(
    val cardId: String,
    val sectionId: String?,
    val content: AwarenessBannerCarouselCardData
) : StatefulCard {
    private val cardType = "AWARENESS_BANNER_CAROUSEL"
    override val title: String = cardType
    override val state = content
    override val subtitle = cardId
    override val actionUrl = sectionId
}
