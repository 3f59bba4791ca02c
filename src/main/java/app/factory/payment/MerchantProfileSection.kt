package app.factory.payment

/**
 * Enum class representing different sections of a merchant's profile.
 */
@Suppress("MagicNumber")
enum class MerchantProfileSection(val label: String) {
    /**
     * Labels are sent as analytics values; changing one changes the tracked data.
     */
    RATING("Rating"),
    ABOUT("About"),
    PAYMENT_METHODS("Payment Methods"),
    REPUTATION("Reputation"),
    EVALUATION("Review"),
    WORKING_HOURS("Working Hours"),
    LEGAL_INFORMATION("Legal Informations")
}
