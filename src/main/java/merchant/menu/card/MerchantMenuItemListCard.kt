package merchant.menu.card

import app.card.core.StatefulCard

/**
 * Card for one menu item. cardType identifies this card kind, and sectionId is null when the card
 * has no section.
 */
data class MerchantMenuItemListCard(
    override val cardId: String,
    override val content: MerchantMenuItemListCardData,
    override val sectionId: String?,
) : StatefulCard {
    override val cardType = "MERCHANT_MENU_ITEM_LIST"
}
