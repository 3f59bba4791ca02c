/*
 * Lists the checkout placement positions; fromName matches exact, case-sensitive names and maps a
 * null or unknown name to FOOTER.
 */
package checkout.placement

enum class CheckoutPlacement {
    UNDER_ORDER_DETAILS,
    UNDER_ADDRESS,
    FOOTER;

    companion object {

        fun getDefault() = FOOTER

        fun fromName(value: String?): CheckoutPlacement {
            return values().firstOrNull { it.name == value } ?: getDefault()
        }
    }
}
