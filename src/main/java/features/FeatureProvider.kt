package features

/**
 * Gives the value of one catalog feature (as the JSON text the card stack request carries), or
 * null when the feature has no value.
 */
interface FeatureProvider {
    fun getFeatureValue(): String?
}
