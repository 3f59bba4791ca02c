package welvibex

import app.card.core.StatefulCard

internal data class WaitingLegacyInfoBannerCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: WaitingLegacyInfoBannerCardData
) : StatefulCard {

    /**
     * The title is a fixed constant for every instance and is not taken from content.title.
     */
    override val title: String = "WAITING-INFO-BANNER"
}
