/*
 * Carousel card of grocery merchants. It reports the CompactedEvdaDor section name as label and
 * the full merchant count as position2. Equality and hashing also include rowLimit, which this
 * class stores but does not apply.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantGroceryItemModel

class MerchantGroceryCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val rowLimit: Int,
    val header: CardHeaderModel?,
    val merchants: List<MerchantGroceryItemModel>
) : ItemSummary {

    override val label: String
        get() = type
    override val position2: Int
        get() = merchantCount

    private val type = SectionType.CompactedEvdaDor.typeName

    /**
     * rowLimit does not cap this count. For example, 10 merchants with rowLimit 2 still give a
     * position2 of 10.
     */
    private val merchantCount = merchants.count()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantGroceryCarouselCardModel) return false

        return id == other.id &&
                contentDescription == other.contentDescription &&
                rowLimit == other.rowLimit &&
                header == other.header &&
                merchants == other.merchants
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        // The Int rowLimit is added as its own hash value.
        result = 31 * result + rowLimit
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + merchants.hashCode()
        return result
    }

    override fun toString(): String {
        return "MerchantGroceryCarouselCardModel(id=$id, contentDescription=$contentDescription, rowLimit=$rowLimit, header=$header, merchants=$merchants)"
    }
}
