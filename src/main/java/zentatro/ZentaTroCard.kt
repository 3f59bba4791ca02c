package zentatro

import card.Card
import app.card.core.StatefulCard
import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

internal data class ZentaTroCard(
    override val cardId: String,
    override val content: ZentaTroCardData,
    override val sectionId: String?,
    override val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, ContentStore<ZentaTroCardData>, CardMetadataProvider {

    override val title: String = "featured_merchant"

    /**
     * Returns the stored content only when the requested id equals this card's cardId; any other
     * id yields null, so this store never serves content for another card.
     */
    override suspend fun load(id: String) = if (cardId == id) content else null

    /**
     * Ignores oldContent and returns a new card holding newContent; cardId, section, parent and
     * metadata carry over unchanged.
     */
    override suspend fun update(oldContent: ZentaTroCardData, newContent: ZentaTroCardData): Card {
        return copy(content = newContent)
    }
}
