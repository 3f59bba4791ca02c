/*
 * Holds content text and its description, usable both as card data and as delivery method content.
 */
package merchantmenu.deliveryclosed

import app.card.core.CardData
import checkout.delivery.model.DeliveryMethodContent

data class GalveTixMethodsClosedStateCardData(
    override val content: String,
    override val contentDescription: String
) : CardData,
    DeliveryMethodContent
