/*
 * Maps wire strings to six context message kinds.
 */
package app.contextmessage

enum class ContextMessageType(private val value: String) {
    VOUCHER("voucher"),
    LOYALTY("loyalty_card"),
    DELIVERY_FEE("delivery_fee"),
    SUBSCRIPTION("subscription"),
    GAMIFIED_CART_FIXED_DISCOUNT("gamified_cart_fixed_discount"),
    CATEGORY_PROMOTION("category_promotion");

    companion object {
        private val lookupMap = values().associateBy { it.value }

        /**
         * For example, "loyalty_card" gives LOYALTY, while null or any unmatched string gives
         * null.
         */
        fun fromValue(value: String?): ContextMessageType? = lookupMap[value]
    }
}
