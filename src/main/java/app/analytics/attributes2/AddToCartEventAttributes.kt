/*
 * Holds the attributes of an add-to-cart analytics event as an immutable value, with equality,
 * hashing and a readable string written out by hand over all seven constructor properties. equals
 * and hashCode read the same fields, so equal objects hash equal and can serve as keys in
 * hash-based collections; a field added to one must be added to the other.
 */
package app.analytics.attributes2

import java.math.BigDecimal

class AddToCartEventAttributes(
    val currency: String?,
    val menuItemId: String?,
    val quantity: Int,
    val unitPrice: BigDecimal,
    val merchantType: String?,
    val tags: List<String>?,
    val mainDishTypeCode: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToCartEventAttributes) return false
        if (currency != other.currency) return false
        if (menuItemId != other.menuItemId) return false
        if (quantity != other.quantity) return false
        // BigDecimal equality counts scale, so a unitPrice of 2.5 and one of 2.50 make the two
        // objects unequal, and their hash codes differ too.
        if (unitPrice != other.unitPrice) return false
        if (merchantType != other.merchantType) return false
        if (tags != other.tags) return false
        if (mainDishTypeCode != other.mainDishTypeCode) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each step multiplies by 31 before adding the next hash,
        // wrapping on Int overflow. Example: currency and menuItemId null with quantity 3 give 31
        // * (31 * 0 + 0) + 3 = 3 before unitPrice is mixed in.
        var result = currency?.hashCode() ?: 0
        result = 31 * result + (menuItemId?.hashCode() ?: 0)
        result = 31 * result + quantity
        result = 31 * result + unitPrice.hashCode()
        result = 31 * result + (merchantType?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (mainDishTypeCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AddToCartEventAttributes(currency=$currency, menuItemId=$menuItemId, " +
            "quantity=$quantity, unitPrice=$unitPrice, merchantType=$merchantType, " +
            "tags=$tags, mainDishTypeCode=$mainDishTypeCode)"
}
