package app.social.card

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class SocialCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: SocialCardData,
    override val metadata: CardMetadata,
) : StatefulCard, CardMetadataProvider {

    /**
     * Social cards always expose a null title.
     */
    override val title: String? = null
}
