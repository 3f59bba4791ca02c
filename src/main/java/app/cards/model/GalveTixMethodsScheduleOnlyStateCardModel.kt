/*
 * Wraps one DeliveryMethodsScheduleOnlyState as an ItemSummary. label is the
 * GalveTixMethodsScheduleOnlyState type name and position2 is always 1, since one content card is
 * held. Equality and hashing rest on the card id and that content card alone.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.DeliveryMethodsScheduleOnlyState

class GalveTixMethodsScheduleOnlyStateCardModel(
    private val cardId: String,
    val contentCard: DeliveryMethodsScheduleOnlyState
) : ItemSummary {
    private val cardType = CardType.GalveTixMethodsScheduleOnlyState.typeName
    private val contentSize = 1

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsScheduleOnlyStateCardModel) return false

        if (id != other.id) return false
        if (contentCard != other.contentCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the id hash and content hash with multiplier 31, the same fields equals
        // compares.
        var result = id.hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsScheduleOnlyStateCardModel(id=${id}, contentCard=$contentCard)"
    }
}
