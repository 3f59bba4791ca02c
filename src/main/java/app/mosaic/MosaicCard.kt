package app.mosaic

import app.card.core.StatefulCard

data class MosaicCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: MosaicCardData
): StatefulCard {
    /**
     * Fixed title shared by every mosaic card, independent of its content.
     */
    override val title: String
        get() = "MOSAIC"
}
