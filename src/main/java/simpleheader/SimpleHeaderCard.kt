package simpleheader

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import shelf.ShelfCard

/**
 * Header card shown in a shelf; its content carries only title, subtitle and click handling.
 */
data class SimpleHeaderCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: SimpleHeaderCardData,
    override val metadata: CardMetadata,
) : StatefulCard<SimpleHeaderCardData>, ShelfCard, CardMetadataProvider {

    /**
     * Fixed type key for this card; renaming it changes how the card is identified by type.
     */
    override val cardType: String = "SIMPLE_HEADER"
}
