package navigation

/**
 * Defaults to disabled unless an implementation overrides it.
 */
interface FeatureToggle {
    val isEnabled: Boolean
        get() = false

    /**
     * Function form of isEnabled, which containers ask of their child screens.
     */
    fun isEnabled2(): Boolean = isEnabled
}
