/*
 * Transaction time kept both as display text and as a raw timestamp string; only the display text
 * can be read, but equality and hashing use both.
 */
package app.transaction

class TransactionDate(
    private val formattedTimestamp: String,
    private val timestamp: String
) {

    fun getFormattedTimestamp(): String = formattedTimestamp

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TransactionDate) return false

        if (this.formattedTimestamp != other.formattedTimestamp) {
            return false
        }

        // The same display text with a different raw timestamp is still unequal.
        if (this.timestamp != other.timestamp) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = formattedTimestamp.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionDate(formattedTimestamp=$formattedTimestamp, timestamp=$timestamp)"
    }

}
