/*
 * Exposes banner grid item data as a stateful card that also carries card metadata.
 */
package card

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class BannerGridItemCard(
    private val cardId: String,
    private val sectionId: String?,
    private val content: BannerGridItemCardData,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider
{
    // The title is a fixed tag and the subtitle is the card id. actionUrl returns sectionId, so it
    // is null when no section is given.
    override val title: String
        get() = "BANNER_GRID"
    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = sectionId
    override val state: BannerGridItemCardData
        get() = content
}
