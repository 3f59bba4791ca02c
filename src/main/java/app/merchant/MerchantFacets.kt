/*
 * Holds optional merchant search facets: key-count lists, value ranges and an available count.
 * Equality, hashing and text output are written by hand over all ten properties, so two instances
 * with equal contents are equal and hash alike.
 */
package app.merchant


class MerchantFacets(
    val priceRange: List<KeyCount>? = null,
    val features: List<KeyCount>? = null,
    val available: Int? = null,
    val deliveryFee: ClosedFloatingPointRange<Double>? = null,
    val deliveryTime: IntRange? = null,
    val distance: ClosedFloatingPointRange<Double>? = null,
    val userRating: ClosedFloatingPointRange<Double>? = null,
    val cuisines: List<KeyCount>?  = null,
    val tags: List<KeyCount>?  = null,
    val takeoutTime: IntRange? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantFacets) return false

        // Lists compare element by element, so the order of key counts matters.
        if (priceRange != other.priceRange) return false
        if (features != other.features) return false
        if (available != other.available) return false
        if (deliveryFee != other.deliveryFee) return false
        if (deliveryTime != other.deliveryTime) return false
        if (distance != other.distance) return false
        if (userRating != other.userRating) return false
        if (cuisines != other.cuisines) return false
        if (tags != other.tags) return false
        if (takeoutTime != other.takeoutTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Null properties add zero, and each step multiplies by 31 before adding, in the same
        // field order as equals. For example, with only takeoutTime = 1..2 set, every earlier term
        // is zero and the result is 33, which is IntRange's own hash of 31 * 1 + 2.
        var result = priceRange?.hashCode() ?: 0
        result = 31 * result + (features?.hashCode() ?: 0)
        result = 31 * result + (available?.hashCode() ?: 0)
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (deliveryTime?.hashCode() ?: 0)
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + (userRating?.hashCode() ?: 0)
        result = 31 * result + (cuisines?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (takeoutTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerchantFacets(priceRange=$priceRange, features=$features, available=$available, " +
                "deliveryFee=$deliveryFee, deliveryTime=$deliveryTime, distance=$distance, " +
                "userRating=$userRating, cuisines=$cuisines, tags=$tags, takeoutTime=$takeoutTime)"
    }
}
