package app.grocery.content

import app.action.CardAction
import app.card.core.CardData
import checkout.delivery.model.DeliveryMethod

/**
 * Payload of the schedule-only delivery card: the selected method, the schedule row shown under
 * it, and the action that opens the delivery-mode dialog.
 */
data class GroceryCardContent(
    val deliveryMethod: DeliveryMethod,
    val content: ScheduleOnlyContent,
    val action: CardAction
) : CardData
