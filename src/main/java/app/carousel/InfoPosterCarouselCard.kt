/*
 * Wraps InfoPosterCarouselCardData as a stateful card whose title, subtitle and actionUrl carry
 * the fixed card type, the card id and the section id.
 */
package app.carousel

import app.card.core.StatefulCard

data class InfoPosterCarouselCard(
    private val cardId: String,
    override val state: InfoPosterCarouselCardData,
    private val sectionId: String?,
) : StatefulCard {
    private val cardType = "INFO_POSTER_CAROUSEL_LIST_ITEM"

    override val title: String
        get() = cardType

    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = sectionId

    /**
     * Prints the underlying fields, not the overridden title, subtitle and actionUrl.
     */
    override fun toString(): String =
        "InfoPosterCarouselCard(cardId=$cardId, content=$state, sectionId=$sectionId)"
}
