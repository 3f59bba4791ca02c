/*
 * Delivery-method content holding display text, a content description and the card action run on
 * click.
 */
package outofarea

import app.action.CardAction
import checkout.delivery.model.DeliveryMethodContent

data class OutOfAreaAction(
    override val content: String,
    override val contentDescription: String,
    val clickAction: CardAction
) : DeliveryMethodContent
