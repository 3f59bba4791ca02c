/*
 * Maps merchant overall info onto StatefulCard: the fixed type string as title, content as state,
 * cardId as subtitle and sectionId as actionUrl.
 */
package merchant.menu

import app.card.core.StatefulCard

data class ValraTorOverallInfoCard(
    val cardId: String,
    val sectionId: String?,
    val content: ValraTorOverallInfoCardData
) : StatefulCard {
    val type: String = "MERCHANT_MENU_GROCERIES_OVERALL_INFO"
    override val title = type
    override val state = content
    override val subtitle = cardId
    override val actionUrl = sectionId
}
