package app.relatedsearch2

import app.card.core.StatefulCard

data class RelatedSearchCarouselCardModel(
    override val cardId: String,
    override val sectionId: String?,
    override val content: RelatedSearchCarouselContent
) : StatefulCard {
    /**
     * Declared in the body, so it is the same for every card and is left out of equals, hashCode,
     * copy and toString.
     */
    override val cardType = "RELATED_SEARCH_CAROUSEL"
}
