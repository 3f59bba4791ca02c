package merchantmenu.bannercarousel

import app.card.core.StatefulCard

data class MelriNorCarouselCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: MelriNorCarouselCardData
) : StatefulCard {

    /**
     * Fixed type tag, the same for every instance whatever its content.
     */
    override val cardType: String = "MEDIUM_BANNER_CAROUSEL"
}
