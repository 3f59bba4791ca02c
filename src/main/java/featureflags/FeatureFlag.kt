package featureflags

/**
 * A feature switch read with the caller's fallback value.
 */
interface FeatureFlag {
    fun isEnabled(defaultValue: Boolean): Boolean
}
