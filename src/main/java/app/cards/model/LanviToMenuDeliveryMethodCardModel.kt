/*
 * Wraps one delivery-method content model as a card. Only id and contentCard define its identity.
 * contentDescription is not overridden here, so it comes from whatever ItemSummary supplies.
 */
package app.cards.model

import app.base.ItemSummary
import app.merchantmenu.model.LanviToMenuDeliveryMethodContentModel

/**
 * Single-entry card, so position2 is always 1 and label is the LanviToMenuDeliveryMethod
 * section name.
 */
class LanviToMenuDeliveryMethodCardModel(
    override val id: String,
    val contentCard: LanviToMenuDeliveryMethodContentModel
) :
    ItemSummary {

    override val label: String
        get() = type
    override val position2: Int
        get() = count

    private val type = SectionType.LanviToMenuDeliveryMethod.typeName

    /**
     * This is a fixed 1 and is not derived from contentCard.
     */
    private val count = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LanviToMenuDeliveryMethodCardModel) return false

        // type and count are the same for every instance, so comparing the two constructor fields
        // is enough.
        return id == other.id &&
                contentCard == other.contentCard
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "LanviToMenuDeliveryMethodCardModel(id=$id, contentCard=$contentCard)"
    }
}
