/*
 * Kinds of fact a condition can test. fromName needs an exact, case-sensitive name match, so
 * "merchant" or null becomes UNIDENTIFIED instead of throwing as valueOf would.
 */
package app.screen2

enum class ConditionType {
    DELIVERY_TYPE,
    ISSUING_BANK,
    CARD_BRAND,
    ORDER_PAYMENT,
    ORDER_PAYMENT_METHOD,
    ORDER_PAYMENT_TYPE,
    ORDER_TIME,
    ORDER_VALUE,
    MERCHANT_WL_BY_TAG,
    MERCHANT,
    SCHEDULED_ORDER_TIME,
    ITEM_NAME,
    UNIDENTIFIED;

    companion object {

        fun fromName(condition: String?): ConditionType {
            return values().find { it.name == condition } ?: UNIDENTIFIED
        }
    }
}
