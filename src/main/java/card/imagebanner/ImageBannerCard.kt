/*
 * Image banner card whose state is its content, with a fixed type label as the title and the card
 * id as the subtitle.
 */
package card.imagebanner

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class ImageBannerCard(
    val cardId: String,
    val content: ImageBannerCardData,
    override val metadata: CardMetadata
) : StatefulCard, CardMetadataProvider {

    private val type = "IMAGE_BANNER"

    override val state = content
    override val title = type
    override val subtitle = cardId
    /**
     * Always null here, unlike the minimum order card, which supplies its section id.
     */
    override val actionUrl: String? = null

}
