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
    val cardId: String,
    val sectionId: String?,
    val content: BelneRioCardData,
    val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, CardMetadataProvider {
    /**
     * Constant per instance, not a constructor parameter, so copy cannot change it.
     */
    val cardType: String = "SMALL_ICON_GRID"

    override val title: String get() = cardType
    override val state: BelneRioCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId
}
