/*
 * Amount of a transaction as currency, raw value and display text; only the display text has a
 * getter, while all three take part in equality, hashing and toString.
 */
package app.transaction

class TransactionAmount(
    private val currency: String,
    private val value: String,
    private val formattedValue: String
) {

    fun getFormattedValue(): String = formattedValue

    /**
     * Two amounts with the same display text but a different currency or raw value are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransactionAmount) return false

        if (this.currency != other.currency) {
            return false
        }

        if (this.value != other.value) {
            return false
        }

        if (this.formattedValue != other.formattedValue) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = currency.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + formattedValue.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionAmount(currency=$currency, value=$value, formattedValue=$formattedValue)"
    }
}
