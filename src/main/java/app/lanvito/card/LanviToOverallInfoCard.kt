package app.lanvito.card

import app.card.core.StatefulCard

data class LanviToOverallInfoCard(
    override val cardId: String,
    override val content: LanviToOverallInfoCardData
) : StatefulCard {

    /**
     * Fixed type name that identifies this card kind.
     */
    override val cardType: String = "QUICK_COMMERCE_OVERALL_INFO"

}
