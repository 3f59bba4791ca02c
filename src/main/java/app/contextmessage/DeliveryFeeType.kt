/*
 * Turns an upper-case fee type string into one of three fee kinds.
 */
package app.contextmessage

enum class DeliveryFeeType {
    Fixed, PriceRange, Percentage;

    companion object {
        // Unknown or missing types fall back to Fixed.
        fun fromString(deliveryFeeTypeString: String?): DeliveryFeeType {
            // Matching is exact and case-sensitive, so "fixed" or "Percentage" also becomes Fixed.
            return when (deliveryFeeTypeString) {
                "FIXED" -> Fixed
                "PRICE_RANGE" -> PriceRange
                "PERCENTAGE" -> Percentage
                else -> Fixed
            }
        }
    }
}
