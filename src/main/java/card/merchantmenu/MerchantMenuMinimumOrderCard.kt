/*
 * Merchant menu minimum order card whose state is its content, with a fixed type label as the
 * title and the card id as the subtitle.
 */
package card.merchantmenu

import app.card.core.StatefulCard

data class MerchantMenuMinimumOrderCard(
    val cardId: String,
    val sectionId: String?,
    val content: MerchantMenuMinimumOrderCardData
) : StatefulCard {

    private val type = "MERCHANT_MENU_MINIMUM_ORDER"

    override val state = content
    override val title = type
    override val subtitle = cardId
    /**
     * Set from the nullable section id, so it is null when no section is given.
     */
    override val actionUrl = sectionId

}
