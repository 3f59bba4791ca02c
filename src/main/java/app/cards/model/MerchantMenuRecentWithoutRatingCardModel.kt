/*
 * Wraps one MerchantMenuRecentWithoutRatingCardContentModel as a card, with the CardType name as
 * label and position2 fixed at 1.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.MerchantMenuRecentWithoutRatingCardContentModel

class MerchantMenuRecentWithoutRatingCardModel(
    override val id: String,
    val content: MerchantMenuRecentWithoutRatingCardContentModel
) : ItemSummary {
    private val type = CardType.MerchantMenuRecentWithoutRating.typeName
    override val label get() = type
    override val position2 = 1
    /**
     * Compares only id and content. label and position2 are the same for every instance, so
     * leaving them out keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantMenuRecentWithoutRatingCardModel) return false
        if (id != other.id) return false
        if (content != other.content) return false
        return true
    }
    override fun hashCode(): Int = id.hashCode() * 31 + content.hashCode()
    override fun toString(): String = "MerchantMenuRecentWithoutRatingCardModel(id=$id, content=$content)"
}
