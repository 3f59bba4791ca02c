/*
 * Describes the chosen time slot as delivery-method content: display text, an accessibility
 * description, a click action and an optional icon. Equals and hashCode compare all four fields,
 * so two slots with the same text but different click actions are not equal.
 */
package app.merchant.deliverycards

import app.action.CardAction
import checkout.delivery.model.DeliveryMethodContent

class SelectedTimeSlot(
    val clickAction: CardAction,
    override val content: String,
    override val contentDescription: String,
    val deliveryMethodIcon: Int?
) : DeliveryMethodContent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedTimeSlot) return false

        if (clickAction != other.clickAction) return false
        if (content != other.content) return false
        if (contentDescription != other.contentDescription) return false
        if (deliveryMethodIcon != other.deliveryMethodIcon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clickAction.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + contentDescription.hashCode()
        // A null icon hashes to 0, the same as an icon value of 0, but equals still tells the two
        // apart.
        result = 31 * result + (deliveryMethodIcon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SelectedTimeSlot(clickAction=$clickAction, content=$content, contentDescription=$contentDescription, deliveryMethodIcon=$deliveryMethodIcon)"
    }
}
