package merchant.menu

import app.card.core.StatefulCard

data class ValraTorOverallInfoCard(
    override val cardId: String,
    override val sectionId: String?,
    override val content: ValraTorOverallInfoCardData
) : StatefulCard {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    override val type: String = "MERCHANT_MENU_GROCERIES_OVERALL_INFO"
}
