package torrator

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * The model of the PrivaTor card.
 *
 * @property cardId       The unique identifier of the card.
 * @property sectionId    The unique identifier of the section.
 * @property content      The card data that contains content description, logo URL, title, subtitle, theme, action and analytics data.
 * @property metadata     The metadata about the card.
 */
data class PrivaTorCard(
    val cardId: String,
    val sectionId: String?,
    val content: PrivaTorCardData,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    /**
     * Fixed type key for this card; every instance reports the same value regardless of content.
     */
    val cardType: String = "MINI_BANNER"
    override val title = cardType
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null
}
