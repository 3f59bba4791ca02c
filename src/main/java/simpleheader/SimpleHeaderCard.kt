/*
 * Wraps SimpleHeaderCardData as a shelf card, reporting a fixed type string as title, the card id
 * as subtitle, the section id as actionUrl and the content as state.
 */
package simpleheader

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import shelf.ShelfCard

data class SimpleHeaderCard(
    val cardId: String,
    val sectionId: String?,
    val content: SimpleHeaderCardData,
    override val metadata: CardMetadata,
) : StatefulCard, ShelfCard, CardMetadataProvider {

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy.
     */
    val cardType: String = "SIMPLE_HEADER"

    override val title: String get() = cardType
    override val state: SimpleHeaderCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
}
