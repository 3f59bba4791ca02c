package featureorigin

/**
 * Screen a feature is opened from.
 */
enum class FeatureOrigin {
    WAITING
}
