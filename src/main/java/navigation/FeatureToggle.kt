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
    fun isEnabled2(): Boolean = handleBack()

    /**
     * What a screen answers when back is pressed; isEnabled unless the screen says otherwise.
     */
    fun handleBack(): Boolean = isEnabled
}
