package card.error

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * A card that shows an error state inside a section, with its metadata.
 */
data class ErrorStateCard(
    override val cardId: String,
    override val content: ErrorStateCardData,
    override val sectionId: String?,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    /**
     * This fixed title is the same for every instance.
     */
    override val title = "error_state"
}
