package navigation

/**
 * Defaults to disabled unless an implementation overrides it.
 */
interface FeatureToggle {
    val isEnabled: Boolean
        get() = false
}
