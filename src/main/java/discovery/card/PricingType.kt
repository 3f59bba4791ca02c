package discovery.card

/**
 * Pricing kinds whose constant names serve as JSON type labels in PricingAdapterFactory.
 */
enum class PricingType {
    REGULAR,
    VARIABLE,
    PROMOTIONAL,
    SCALE
}
