/*
 * Exposes a menu item list card through StatefulCard by mapping its own fields onto the
 * interface's properties.
 */
package merchant.menu.card

import app.card.core.StatefulCard

data class MerchantMenuItemListCard(
    val cardId: String,
    val content: MerchantMenuItemListCardData,
    val sectionId: String?,
) : StatefulCard {
    val cardType = "MERCHANT_MENU_ITEM_LIST"
    /**
     * The interface's title, subtitle and actionUrl reuse the fixed type, the card id and the
     * section id, so actionUrl is null whenever sectionId is.
     */
    override val title = cardType
    override val state = content
    override val subtitle = cardId
    override val actionUrl = sectionId
}
