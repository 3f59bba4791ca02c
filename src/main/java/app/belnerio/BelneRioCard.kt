package app.belnerio

import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * Card wrapping BelneRioCardData; the type string is fixed, so every instance reports the
 * same cardType.
 */
data class BelneRioCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: BelneRioCardData,
    override val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, CardMetadataProvider {
    /**
     * Constant per instance, not a constructor parameter, so copy cannot change it.
     */
    override val cardType: String = "SMALL_ICON_GRID"
}
