/*
 * Immutable card that exposes ZentaTroCardData as its state and serves that data through load and
 * update.
 */
package zentatro

import app.card.core.Card2
import app.card.core.StatefulCard
import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

internal data class ZentaTroCard(
    val cardId: String,
    val content: ZentaTroCardData,
    val sectionId: String?,
    val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, ContentStore<ZentaTroCardData>, CardMetadataProvider {

    override val title: String = "featured_merchant"
    override val state: ZentaTroCardData get() = content
    override val subtitle: String get() = cardId
    /**
     * The section id is reused as the action URL, so a null section means no action.
     */
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    /**
     * Matches on cardId only, so load("a") on a card whose cardId is "b" returns null.
     */
    override suspend fun load(id: String) = if (cardId == id) content else null

    /**
     * Ignores oldContent and returns a copy holding newContent, leaving this card unchanged.
     */
    override suspend fun update(oldContent: ZentaTroCardData, newContent: ZentaTroCardData): Card2 {
        return copy(content = newContent)
    }
}
