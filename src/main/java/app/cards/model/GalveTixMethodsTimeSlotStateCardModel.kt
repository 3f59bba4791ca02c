/*
 * Wraps one DeliveryMethodsState as an ItemSummary. label returns the GalveTixMethodsTimeSlotState
 * type name and position2 is fixed at 1 for its single content card. equals and hashCode compare
 * only the id and the content card.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.DeliveryMethodsState

class GalveTixMethodsTimeSlotStateCardModel(
    private val cardId: String,
    val contentCard: DeliveryMethodsState
) : ItemSummary {
    private val cardType = CardType.GalveTixMethodsTimeSlotState.typeName
    private val contentSize = 1

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsTimeSlotStateCardModel) return false

        if (id != other.id) return false
        if (contentCard != other.contentCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Mirrors equals: the id hash times 31, plus the content card hash.
        var result = id.hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsTimeSlotStateCardModel(id=${id}, contentCard=$contentCard)"
    }
}
