/*
 * Data for the selected time-slot card: its text, content description, click action and optional
 * icon type.
 */
package app.ui.model

import app.action.CardAction

data class SelectedTimeSlotModel(
    val action: CardAction,
    val content: String,
    val contentDescription: String,
    val deliveryMethodIconType: DeliveryMethodIconType?
)
