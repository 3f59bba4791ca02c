/*
 * Wraps round-image carousel data as a stateful card whose title, subtitle and action URL return
 * the type constant, card id and section id.
 */
package home.carousel

import app.card.core.StatefulCard

internal data class RoundImageCarouselCard(
    val cardId: String,
    val sectionId: String?,
    val content: RoundImageCarouselCardData,
) : StatefulCard {
    val cardType = "ROUND_IMAGE_CAROUSEL"
    override val state get() = content
    override val title: String get() = cardType
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
