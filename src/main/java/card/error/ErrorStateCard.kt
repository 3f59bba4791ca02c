/*
 * Card standing for an error state, exposing its ErrorStateCardData as the card state along with
 * card metadata. The StatefulCard text fields are mapped onto its own values: title is the fixed
 * key "error_state", subtitle returns cardId, and actionUrl returns the nullable sectionId.
 */
package card.error

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class ErrorStateCard(
    val cardId: String,
    val content: ErrorStateCardData,
    val sectionId: String?,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    override val title = "error_state"

    override val state: ErrorStateCardData get() = content

    override val subtitle: String get() = cardId

    override val actionUrl: String? get() = sectionId
}
