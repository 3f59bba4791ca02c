/*
 * Holds a policy with an id, name, maximum value, maximum use count and optional currency.
 * Equality, hash and text form cover all five properties.
 */
package office.model

class TaldeRixPolicyModel(
    val id: String,
    val name: String,
    val maxValue: Double,
    val maxUses: Long,
    val currency: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaldeRixPolicyModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        // maxValue is compared as a Double, so the values must match exactly.
        if (maxValue != other.maxValue) return false
        if (maxUses != other.maxUses) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + maxUses.hashCode()
        // A null currency contributes 0 to the hash, matching equals, where two null currencies
        // compare equal.
        result = 31 * result + (currency?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TaldeRixPolicyModel(id=$id, name=$name, " +
                "maxValue=$maxValue, maxUses=$maxUses, " +
                "currency=$currency)"
    }
}
