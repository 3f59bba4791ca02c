package app.screen2

/**
 * Each label is matched exactly by fromLabel, so two screens sharing a label would make the later
 * one unreachable.
 */
enum class Screen(val label: String) {
    ME("User Area"),
    CHECKOUT("Checkout"),
    HOME("Home"),
    VOUCHER_DETAILS("Voucher Details"),
    DEEP_LINK("Deep Link"),
    GAME_DETAILS("Game Details"),
    LOYALTY("Loyalty Dialog");

    /**
     * Identity comparison is enough because enum constants are singletons.
     */
    fun isCheckout(): Boolean = this === CHECKOUT

    companion object {
        // Falls back to ME when no screen carries the given label
        fun fromLabel(stringValue: String?): Screen =
            values().firstOrNull { stringValue == it.label } ?: ME
    }
}
