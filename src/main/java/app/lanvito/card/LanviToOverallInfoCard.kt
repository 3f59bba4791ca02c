/*
 * Adapts overall-info content to StatefulCard, with the fixed type string as title, the content as
 * state and the id as subtitle.
 */
package app.lanvito.card

import app.card.core.StatefulCard

data class LanviToOverallInfoCard(
    val cardId: String,
    val content: LanviToOverallInfoCardData
) : StatefulCard {

    /**
     * Also returned as title, so the two always match.
     */
    val cardType: String = "QUICK_COMMERCE_OVERALL_INFO"
    override val title = cardType
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null

}
