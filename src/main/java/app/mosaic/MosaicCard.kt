/*
 * Exposes mosaic content as a stateful card.
 */
package app.mosaic

import app.card.core.StatefulCard

data class MosaicCard(
    val cardId: String,
    val sectionId: String?,
    val content: MosaicCardData
): StatefulCard {
    /**
     * Every mosaic card gets the same fixed title.
     */
    override val title: String
        get() = "MOSAIC"
    override val state = content
    /**
     * The subtitle shows the card id.
     */
    override val subtitle = cardId
    /**
     * The card never has an action URL.
     */
    override val actionUrl: String? = null
}
