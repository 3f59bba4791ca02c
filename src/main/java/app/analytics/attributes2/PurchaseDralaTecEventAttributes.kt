/*
 * Holds order id, currency and price for a PurchaseDralaTec analytics event as a value that is
 * compared and hashed over exactly those three fields.
 */
package app.analytics.attributes2

class PurchaseDralaTecEventAttributes(
    val orderId: String?,
    val currency: String?,
    val price: Number
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseDralaTecEventAttributes) return false
        if (orderId != other.orderId) return false
        if (currency != other.currency) return false
        // price is a Number, so equality follows the boxed type: Int 10 and Double 10.0 are
        // unequal, and so are Int 10 and Long 10.
        if (price != other.price) return false

        return true
    }

    override fun hashCode(): Int {
        var result = orderId?.hashCode() ?: 0
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String =
        "PurchaseDralaTecEventAttributes(orderId=$orderId, currency=$currency, price=$price)"
}
