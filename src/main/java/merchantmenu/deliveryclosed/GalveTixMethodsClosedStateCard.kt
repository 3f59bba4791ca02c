/*
 * Card for the state where delivery methods are closed. Its fixed type string serves as the title,
 * its card id as the subtitle, and it has no action URL.
 */
package merchantmenu.deliveryclosed

import app.card.core.StatefulCard

data class GalveTixMethodsClosedStateCard(
    val cardId: String,
    val content: GalveTixMethodsClosedStateCardData
) : StatefulCard {

    val type: String = "MERCHANT_MENU_DELIVERY_METHODS_CLOSED_STATE"

    override val title = type

    override val state = content

    override val subtitle = cardId

    override val actionUrl: String? = null
}
