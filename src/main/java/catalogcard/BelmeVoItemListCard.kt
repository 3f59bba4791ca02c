/*
 * Wraps BelmeVoItemCardData in a data class and exposes its constructor fields through the
 * StatefulCard, Identifiable and CardMetadataProvider interfaces.
 */
package catalogcard

import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.belmevo.BelmeVoItemCardData

data class BelmeVoItemListCard(
    val cardId: String,
    val content: BelmeVoItemCardData,
    val sectionId: String?,
    val parentId: String?,
    override val metadata: CardMetadata
) : StatefulCard, Identifiable, CardMetadataProvider {
    /**
     * Every instance has the same title, the card type constant.
     */
    override val title: String = CARD_TYPE
    override val state: BelmeVoItemCardData get() = content
    override val subtitle: String get() = cardId
    /**
     * The interface names differ from the fields they return. actionUrl gives sectionId and id
     * gives parentId, so both can be null.
     */
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    companion object {
        private const val CARD_TYPE = "SMALL_CATALOG_ITEM_LIST"
    }
}
