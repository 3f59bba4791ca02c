/*
 * Store-level limits shown above the groceries listing: an optional minimum order price, a maximum
 * item count and optional opening hours. It is a plain value holder with field-by-field equality
 * and hashing.
 */
package app.groceries.model

import java.math.BigDecimal

class GroceriesHeaderInfo(
    val minimumPrice: BigDecimal?,
    val maxOrderItem: Int,
    val openingHours: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroceriesHeaderInfo) return false

        if (minimumPrice != other.minimumPrice) return false
        if (maxOrderItem != other.maxOrderItem) return false
        if (openingHours != other.openingHours) return false

        return true
    }

    override fun hashCode(): Int {
        // When minimumPrice is null the hash starts at 0. For maxOrderItem 5 and null openingHours
        // the result is 31*(31*0 + 5) + 0 = 155.
        var result = minimumPrice?.hashCode() ?: 0
        result = 31 * result + maxOrderItem
        result = 31 * result + (openingHours?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroceriesHeaderInfoModel(minimumPrice=$minimumPrice, maxOrderItem=$maxOrderItem, openingHours=$openingHours)"
    }
}
