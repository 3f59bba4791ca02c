/*
 * Value object pairing an item code with a quantity for a checkout change. Equality and hashing
 * use both fields, so two updates for the same code with different quantities are not equal.
 */
package app.groceries.model

class CheckoutUpdate (val itemCode: String,
                 val quantities: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutUpdate) return false

        if (itemCode != other.itemCode) return false
        if (quantities != other.quantities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemCode.hashCode()
        // For example, a code hashing to h with quantity 2 yields 31*h + 2; Int overflow simply
        // wraps around.
        result = 31 * result + quantities
        return result
    }

    override fun toString(): String {
        return "UpdateCheckoutModel(itemCode=$itemCode, quantities=$quantities)"
    }
}
