package cards

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * The type string identifying this card; changing it changes what type every MediumImageBannerCard
 * reports.
 */
private const val TYPE = "MEDIUM_IMAGE_BANNER"

data class MediumImageBannerCard(
    override val cardId: String, override val content: MediumImageBannerCardData,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    override val type = TYPE
}
