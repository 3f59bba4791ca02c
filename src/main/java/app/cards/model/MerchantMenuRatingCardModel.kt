/*
 * Wraps one MerchantMenuRatingContentCardModel as a card whose label is the CardType name and
 * whose position2 is always 1.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.MerchantMenuRatingContentCardModel

class MerchantMenuRatingCardModel(
    override val id: String,
    val contentCard: MerchantMenuRatingContentCardModel
) : ItemSummary {
    private val type = CardType.MerchantMenuRating.typeName
    override val label get() = type
    override val position2 = 1
    /**
     * An instance is equal only to another instance of this class whose id and contentCard are
     * both equal. type needs no check because it is the same for every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMenuRatingCardModel) return false
        if (id != other.id) return false
        if (contentCard != other.contentCard) return false
        return true
    }
    override fun hashCode(): Int = id.hashCode() * 31 + contentCard.hashCode()
    override fun toString(): String = "MerchantMenuRatingCardModel(id=$id, contentCard=$contentCard)"
}
