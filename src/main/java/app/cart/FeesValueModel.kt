/*
 * Describes one fee by type, title, description and amount, and compares fees by value over all
 * four.
 */
package app.cart

import java.math.BigDecimal

class FeesValueModel(
    val type: String,
    val title: String,
    val description: String,
    val amount: BigDecimal,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeesValueModel) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two fees unequal
        // even though the numbers match. hashCode stays consistent with this.
        if (amount != other.amount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeesValueModel(" +
                "type=$type, " +
                "title=$title, " +
                "description=$description, " +
                "amount=$amount)"
    }
}
