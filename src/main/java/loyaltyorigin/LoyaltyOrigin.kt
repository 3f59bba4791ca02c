package loyaltyorigin

/**
 * The screen a loyalty list is opened from, as the access point value the loyalty navigator takes.
 */
enum class LoyaltyOrigin(val value: String) {
    ME("me"),
}
