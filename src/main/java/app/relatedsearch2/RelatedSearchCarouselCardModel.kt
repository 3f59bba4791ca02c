/*
 * Adapts carousel content to a StatefulCard: the content becomes the state, while the fixed type
 * string, card id and section id fill title, subtitle and actionUrl.
 */
package app.relatedsearch2

import app.card.core.StatefulCard

data class RelatedSearchCarouselCardModel(
    val cardId: String,
    val sectionId: String?,
    val content: RelatedSearchCarouselContent
) : StatefulCard {
    val cardType = "RELATED_SEARCH_CAROUSEL"
    override val state get() = content
    override val title: String get() = cardType
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = sectionId
}
