/*
 * Holds the title, animation value and click action for a delivery-method card.
 */
package lanvito.card

import app.action.CardAction
import app.card.core.CardData

data class LanviToMenuDeliveryMethodCardData(
    val title: String,
    val animation: Int,
    val clickAction: CardAction
) : CardData
