/*
 * Wraps a single DeliveryMethodsState as a card, with the CardType name as label and position2
 * fixed at 1. It overrides no contentDescription, so equality and hashing use only id and
 * contentCard.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.DeliveryMethodsState

class GroceriesMenuDeliveryMethodsTimeSlotStateCardModel(
    override val id: String,
    val contentCard: DeliveryMethodsState
) : ItemSummary {
    private val type = CardType.GroceriesMenuDeliveryMethodsTimeSlotState.typeName
    override val label get() = type
    override val position2 = 1
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroceriesMenuDeliveryMethodsTimeSlotStateCardModel) return false
        if (id != other.id) return false
        if (contentCard != other.contentCard) return false
        return true
    }
    /**
     * For example, an id hash of 2 and a contentCard hash of 7 give 2*31+7=69.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + contentCard.hashCode()
    override fun toString(): String = "GroceriesMenuDeliveryMethodsTimeSlotStateCardModel(id=$id, contentCard=$contentCard)"
}
