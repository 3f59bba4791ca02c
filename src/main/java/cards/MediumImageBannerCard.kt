/*
 * A banner card that joins an id, its content and its metadata. Its state is the content, its
 * title is the fixed type string, its subtitle is the card id, and it has no action URL.
 */
package cards

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

private const val TYPE = "MEDIUM_IMAGE_BANNER"

data class MediumImageBannerCard(
    val cardId: String, val content: MediumImageBannerCardData,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    val type = TYPE
    override val state get() = content
    override val title: String get() = type
    override val subtitle: String? get() = cardId
    override val actionUrl: String? get() = null
}
