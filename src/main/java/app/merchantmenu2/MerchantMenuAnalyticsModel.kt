/*
 * Collects optional restaurant facts for analytics, each defaulting to null so callers set only
 * what they know. Equality, hash and text form all cover the same fourteen fields in the same
 * order, which keeps equal instances hashing alike.
 */
package app.merchantmenu2

class MerchantMenuAnalyticsModel(
    val deliveryTime: Number? = null,
    val frnUuid: String? = null,
    val averageTicket: Number? = null,
    val isNew: Boolean? = null,
    val isSuperRestaurant: Boolean? = null,
    val deliveryFee: Number? = null,
    val restaurantName: String? = null,
    val isRestaurantOpen: Boolean? = null,
    val hasHeaderImage: Boolean? = null,
    val averageEvaluation: Number? = null,
    val cuisine: String? = null,
    val minOrderFee: Number? = null,
    val supportsScheduledDelivery: Boolean? = null,
    val isFavorite: Boolean? = null
) {
    /**
     * Checks identity first, then type, then each field in turn, returning false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MerchantMenuAnalyticsModel) return false

        // Number fields compare through the boxed values' own equals, so an Int 5 and a Double 5.0
        // are unequal. Equal models need the same numeric type in each field.
        if (deliveryTime != other.deliveryTime) return false
        if (frnUuid != other.frnUuid) return false
        if (averageTicket != other.averageTicket) return false
        if (isNew != other.isNew) return false
        if (isSuperRestaurant != other.isSuperRestaurant) return false
        if (deliveryFee != other.deliveryFee) return false
        if (restaurantName != other.restaurantName) return false
        if (isRestaurantOpen != other.isRestaurantOpen) return false
        if (hasHeaderImage != other.hasHeaderImage) return false
        if (averageEvaluation != other.averageEvaluation) return false
        if (cuisine != other.cuisine) return false
        if (minOrderFee != other.minOrderFee) return false
        if (supportsScheduledDelivery != other.supportsScheduledDelivery) return false
        if (isFavorite != other.isFavorite) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and each later step multiplies the running result by 31 before
        // adding the next field's hash, so field order shapes the result. With only isNew set to
        // true, the first three steps give 0, isNew adds Boolean true's hash 1231, and the ten
        // later fields each multiply by 31, wrapping on Int overflow.
        var result = deliveryTime?.hashCode() ?: 0
        result = 31 * result + (frnUuid?.hashCode() ?: 0)
        result = 31 * result + (averageTicket?.hashCode() ?: 0)
        result = 31 * result + (isNew?.hashCode() ?: 0)
        result = 31 * result + (isSuperRestaurant?.hashCode() ?: 0)
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (restaurantName?.hashCode() ?: 0)
        result = 31 * result + (isRestaurantOpen?.hashCode() ?: 0)
        result = 31 * result + (hasHeaderImage?.hashCode() ?: 0)
        result = 31 * result + (averageEvaluation?.hashCode() ?: 0)
        result = 31 * result + (cuisine?.hashCode() ?: 0)
        result = 31 * result + (minOrderFee?.hashCode() ?: 0)
        result = 31 * result + (supportsScheduledDelivery?.hashCode() ?: 0)
        result = 31 * result + (isFavorite?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MerchantMenuAnalyticsModel(deliveryTime=$deliveryTime, frnUuid=$frnUuid, averageTicket=$averageTicket, isNew=$isNew, " +
            "isSuperRestaurant=$isSuperRestaurant, deliveryFee=$deliveryFee, restaurantName=$restaurantName, " +
            "isRestaurantOpen=$isRestaurantOpen, hasHeaderImage=$hasHeaderImage, averageEvaluation=$averageEvaluation, cuisine=$cuisine, " +
            "minOrderFee=$minOrderFee, supportsScheduledDelivery=$supportsScheduledDelivery, isFavorite=$isFavorite)"
    }
}
