/*
 * List card of grocery merchants. It reports the CompactedMerchantList section name as label and
 * the merchant count as position2, and takes its identity from id, contentDescription, header and
 * the merchant list.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantGroceryItemModel

class MerchantGroceryListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<MerchantGroceryItemModel>
) : ItemSummary {

    override val label: String
        get() = type
    override val position2: Int
        get() = merchantCount

    private val type = SectionType.CompactedMerchantList.typeName

    /**
     * This is counted once at construction, so an empty merchant list gives a position2 of 0.
     */
    private val merchantCount = merchants.count()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantGroceryListCardModel) return false

        return id == other.id &&
                contentDescription == other.contentDescription &&
                header == other.header &&
                merchants == other.merchants
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + merchants.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerchantGroceryListCardModel(id=$id, contentDescription=$contentDescription, header=$header, merchants=$merchants)"
    }
}
