package merchantmenu.deliveryclosed

import app.card.core.StatefulCard

/**
 * Card whose fixed type tag identifies it as the closed-state message for delivery methods.
 */
data class GalveTixMethodsClosedStateCard(
    override val cardId: String,
    override val content: GalveTixMethodsClosedStateCardData
) : StatefulCard {

    override val type: String = "MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE"
}
