/*
 * Pairs a quantity with its unit. Equality, hash and text are built from both.
 */
package app.cards.model

import java.math.BigDecimal

class CatalogItemQuickAddProductInfoModel(private val quantity: BigDecimal, private val unit: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogItemQuickAddProductInfoModel) return false

        // BigDecimal equality is scale-sensitive, so a quantity of 1.0 and 1.00 with the same unit
        // are not equal.
        return quantity == other.quantity && unit == other.unit
    }

    override fun hashCode(): Int {
        var result = quantity.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun toString(): String {
        return "CatalogItemQuickAddProductInfoModel(quantity=$quantity, unit=$unit)"
    }
}
