/*
 * Delivery method content that pairs the schedule-only click action with its content text and
 * content description.
 */
package deliverymethods

import app.action.CardAction
import checkout.delivery.model.DeliveryMethodContent

data class ScheduleOnlyAction(
    val clickAction: CardAction,
    override val content: String,
    override val contentDescription: String
) : DeliveryMethodContent {

}
