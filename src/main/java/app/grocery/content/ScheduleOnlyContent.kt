package app.grocery.content

import app.action.CardAction
import checkout.delivery.model.DeliveryMethodContent

/**
 * The schedule row of the schedule-only card; clicking it sends action.
 */
data class ScheduleOnlyContent(
    override val content: String,
    override val contentDescription: String,
    val action: CardAction
) : DeliveryMethodContent
