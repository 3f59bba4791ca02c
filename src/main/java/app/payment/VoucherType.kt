package app.payment

/**
 * Represents the voucher type which can be used to pay an ifood voucher.
 */
enum class VoucherType(val code: String, val type: String, val description: String) {
    /**
     * Ifood's meal voucher (Vale Refeição).
     */
    IFOOD_MEAL_VOUCHER("IMV", "MEAL_VOUCHER", "iFood refeição"),

    /**
     * Ifood's food voucher (Vale Alimentação).
     */
    IFOOD_FOOD_VOUCHER("IFV", "FOOD_VOUCHER", "iFood alimentação"),

    /**
     * Unknown voucher type.
     */
    UNKNOWN("UNKNOWN", "UNKNOWN", "Unknown");

    companion object {
        /**
         * Matches on type, not code, ignoring case; anything unmatched, including an empty string,
         * yields UNKNOWN.
         */
        fun findByType(type: String): VoucherType {
            // UNKNOWN matches its own type "UNKNOWN" too, so the fallback and a literal match
            // agree.
            return values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
