/*
 * Describes one line of a purchase (id, description, price, quantity and optional tags) as a value
 * that PurchaseEventAttributes compares and hashes through its item list.
 */
package app.analytics.attributes2

class PurchasedItem(
    val id: String,
    val description: String,
    val price: Number,
    val quantity: Number,
    val tags: List<String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedItem) return false
        if (id != other.id) return false
        if (description != other.description) return false
        // price and quantity are Numbers, so a quantity of Int 2 against Double 2.0 makes the
        // items unequal even though the amounts match.
        if (price != other.price) return false
        if (quantity != other.quantity) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PurchasedItem(id=$id, description=$description, " +
            "price=$price, quantity=$quantity, tags=$tags)"
}
