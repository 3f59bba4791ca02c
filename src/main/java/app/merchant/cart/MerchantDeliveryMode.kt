/*
 * Turns delivery-mode identifiers into a three-value enum and converts that enum to DeliveryMode2.
 */
package app.merchant.cart

enum class MerchantDeliveryMode(val id: String) {
    DELIVERY("delivery"),
    TAKEAWAY("takeaway"),
    UNKNOWN("unknown");

    /**
     * UNKNOWN reaches the else branch and maps to DeliveryMode2.UNKNOWN.
     */
    fun toServiceType(): app.delivery3.DeliveryMode2 {
        return when (this) {
            TAKEAWAY -> app.delivery3.DeliveryMode2.TAKEAWAY
            DELIVERY -> app.delivery3.DeliveryMode2.DELIVERY
            else -> app.delivery3.DeliveryMode2.UNKNOWN
        }
    }

    companion object {
        /**
         * Matching ignores case, so "takeout" and "Takeaway" both give TAKEAWAY. Null or unmatched
         * text such as "pickup" falls through to the name lookup, where only "unknown" matches,
         * and otherwise to UNKNOWN.
         */
        fun parse(id: String?): MerchantDeliveryMode = when {
            id.equals("DELIVERY", true) -> app.merchant.cart.MerchantDeliveryMode.DELIVERY
            id.equals("TAKEOUT", true) -> app.merchant.cart.MerchantDeliveryMode.TAKEAWAY
            id.equals("TAKEAWAY", true) -> app.merchant.cart.MerchantDeliveryMode.TAKEAWAY
            else ->
                values().firstOrNull { it.name.equals(id, true) }
                    ?: app.merchant.cart.MerchantDeliveryMode.UNKNOWN
        }
    }
}
