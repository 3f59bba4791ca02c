/*
 * Card model for a merchant carousel exposed as an ItemSummary. It carries a row limit, an
 * optional header and the merchant list. The label is derived from the card type and position2
 * from the merchant count. Equality and hashing use the five constructor properties but not these
 * derived values.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantItemModel

/**
 * Card model holding the merchant carousel card UI content.
 */
class EvdaDorCardModel(
    override val id: String,
    override val contentDescription: String?,
    val rowLimit: Int,
    val header: CardHeaderModel?,
    val merchants: List<MerchantItemModel>
) : ItemSummary {

    override val label = CardType.EvdaDor.typeName
    /**
     * Read once at construction: three merchants give 3, and an empty list gives 0.
     */
    override val position2: Int = this.merchants.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvdaDorCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (rowLimit != other.rowLimit) return false
        if (header != other.header) return false
        if (merchants != other.merchants) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (contentDescription?.hashCode() ?: 0)
        // rowLimit is an Int, so it is added directly rather than through hashCode.
        result = 31 * result + rowLimit
        result = 31 * result + (header?.hashCode() ?: 0)
        result = 31 * result + merchants.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvdaDorCardModel(id=$id, contentDescription=$contentDescription, rowLimit=$rowLimit, header=$header, merchants=$merchants)"
    }

}
