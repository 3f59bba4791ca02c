package app.paymentdiscount

/**
 * Why a voucher can't be applied to the current order: a discount condition that isn't met, or the
 * voucher's own state. Declared in the order the condition checks run, then the voucher states;
 * that position is the sort order of vouchers that share a priority.
 */
enum class DiscountRestrictionType {
    ORDER_TIME,
    MERCHANT,
    MERCHANT_PAYMENT,
    MERCHANT_LIST,
    CONTEXTUAL_MERCHANT,
    MERCHANT_DELIVERY_TYPE,
    FREE_DELIVERY_FEE,
    ITEM_NAME,
    ITEM_TAG,
    DELIVERY_TYPE,
    MAX_ORDER_VALUE,
    MIN_ORDER_VALUE,
    ORDER_PAYMENT,
    CARD_BRAND,
    ISSUING_BANK,
    SCHEDULED_ORDER_TIME,
    MULTIPLE_USED,
    EXPIRED,
    USED,
    EXHAUSTED,
    UNKNOWN;

    fun getSortOrder(): Int = ordinal

    /**
     * Restrictions on the order's value or on how it is paid.
     */
    fun isOrderValueOrPayment(): Boolean = when (this) {
        MIN_ORDER_VALUE, MAX_ORDER_VALUE, ORDER_PAYMENT, CARD_BRAND, ISSUING_BANK, MERCHANT_PAYMENT -> true
        else -> false
    }
}
