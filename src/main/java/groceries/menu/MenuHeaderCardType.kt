/*
 * Lists the header card kinds that can be selected by name, with UNKNOWN as the fallback.
 */
package groceries.menu

internal enum class MenuHeaderCardType {
    MERCHANT_MENU_GROCERIES_OVERALL_INFO,
    MERCHANT_MENU_GROCERIES_SEARCH,
    MERCHANT_MENU_GROCERIES_DELIVERY_METHODS,
    QUICK_COMMERCE_MENU_DELIVERY_METHOD,
    QUICK_COMMERCE_OVERALL_INFO,
    SHOPPING_LIST,
    UNKNOWN;

    companion object {
        /**
         * Compares each constant name with the uppercased text, so null or unmatched text such as
         * "foo" yields UNKNOWN.
         */
        fun fromName(text: String?): MenuHeaderCardType {
            return values().firstOrNull {
                it.name == text?.uppercase()
            } ?: UNKNOWN
        }
    }
}
