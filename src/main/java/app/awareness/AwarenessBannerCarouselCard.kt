package app.awareness

import app.card.core.StatefulCard

data class AwarenessBannerCarouselCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: AwarenessBannerCarouselCardData
) : StatefulCard {
    /**
     * The card title always returns this fixed type string, whatever the content holds.
     */
    private val cardType = "AWARENESS_BANNER_CAROUSEL"
    override fun getTitle(): String = cardType
}
