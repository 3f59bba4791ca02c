/*
 * Card for a recent merchant menu entry without rating. It exposes a fixed type string as its
 * title, the card id as subtitle, the section id as action URL and its content as state.
 */
package app.merchantmenu

import app.card.core.StatefulCard

data class MerchantMenuRecentWithoutRatingCard(
    val cardId: String,
    val sectionId: String?,
    val content: MerchantMenuRecentWithoutRatingCardData,
) : StatefulCard {
    val cardType = "MERCHANT_MENU_RECENT_WITHOUT_RATING"
    override val title = cardType
    override val state = content
    override val subtitle = cardId
    override val actionUrl = sectionId
}
